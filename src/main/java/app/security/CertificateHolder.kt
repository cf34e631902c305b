package app.security

/** A signing certificate, equal to another when their encoded bytes are. */
public open class CertificateHolder(public val bytes: ByteArray) {
   override fun equals(other: Any?): Boolean = other is CertificateHolder && bytes.contentEquals(other.bytes)

   override fun hashCode(): Int = bytes.contentHashCode()
}

/** The certificate of a signature read from a package. */
public class ByteCertificate(bytes: ByteArray) : CertificateHolder(bytes)
