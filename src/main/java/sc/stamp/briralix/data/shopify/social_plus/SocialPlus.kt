package sc.stamp.briralix.data.shopify.social_plus

/** The social log-in providers that Social Plus links to an app account. */
enum class SocialPlusProvider { LINE }

/** What a provider's sign-in gave: the provider's access token. */
data class LineCertificate(val accessToken: String)
