package parser

import app.links.LinkParser

/** Reads an item link; see [LinkParser.parse]. */
fun parseAction(link: String) = LinkParser.parse(link)
