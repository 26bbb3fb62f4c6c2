package transport

/**
 * A source of transport payloads; the merged callback (app.callbacks.MultiCallback) takes this
 * role by its dispatch and replay methods, so the type asks for nothing of its own.
 */
interface PayloadSource
