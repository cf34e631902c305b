package app.common

/** Made and dropped by PackageSignatureVerifier's no-argument constructor; holds nothing. */
class SharedDefaults
