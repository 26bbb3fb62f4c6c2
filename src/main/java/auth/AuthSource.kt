package auth

/** The auth flow's start screen, under the name the Others menu passes it by (see [app.account.compose.AuthMode]). */
typealias AuthSource = app.account.compose.AuthMode
