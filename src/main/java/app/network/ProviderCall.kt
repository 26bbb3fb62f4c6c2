package app.network

/**
 * An HTTP call in flight, as product providers hand it out so that a screen leaving early can
 * cancel it: the okhttp call itself.
 */
typealias ProviderCall = okhttp3.Call
