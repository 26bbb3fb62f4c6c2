package app.network

/** The same holder under the package that the util code imports it from. */
typealias JsonClientHolder = json.JsonClientHolder
