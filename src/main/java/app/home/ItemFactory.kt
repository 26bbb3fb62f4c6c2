package app.home

/**
 * Marks the factory classes of the home's list items, so a spacing decoration can be given the
 * item kinds it spaces.
 */
interface ItemFactory
