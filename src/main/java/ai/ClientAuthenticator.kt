package ai

/** The client side of the account sign-in; the login use case holds it for the SRP exchange. */
class ClientAuthenticator
