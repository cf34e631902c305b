/*
 * Collects several helpers behind one class whose kind field selects behaviour. As an
 * OutlineShape, it returns a rectangle the size of the given area. As an EngineWrapper, it returns
 * the JCA engine type that kind selects. Its instance methods also read a package's signing
 * certificates from PackageManager. The companion builds Typefaces from a name, a weight and a
 * style, matches a package's single certificate against known holders, and asks Play services'
 * GoogleSignatureVerifier whether a package is Google-signed. The only shared state is the two
 * nullable instance fields in the companion, which start as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.util.Log
import androidx.compose.ui.geometry.Size
import app.common.SharedDefaults
import app.font.TextAlignment
import app.geometry.Point2D
import app.graphics.OutlineShape
import app.graphics.RectangleOutline
import app.graphics.ShapeOutline
import app.textstyle.StyleFlags
import app.unit.LayoutDirectionKind
import app.unit.ScreenDensity
import app.util.RectMath
import com.google.android.gms.common.GoogleSignatureVerifier
import com.google.crypto.tink.subtle.EngineWrapper
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException

/**
 * kind selects behaviour: getInstance switches on 21 to 26, and toString on 2.
 */
public class PackageSignatureVerifier(@JvmField public val kind: Int) : OutlineShape, EngineWrapper<Any> {

   /**
    * Kind 12 matches no branch, so getInstance returns a java.security.Signature and
    * toString uses the default.
    */
   public constructor() : this(12) {
      SharedDefaults()
   }

   public override fun createOutline(
      size: Size,
      layoutDirection: LayoutDirectionKind,
      density: ScreenDensity
   ): ShapeOutline {
      // The rectangle always starts at the origin, whatever the layout direction or density;
      // Size(100, 40) gives 0,0 to 100,40.
      val bounds = RectMath.rect(Point2D.ORIGIN, size)
      return RectangleOutline(bounds)
   }

   /**
    * Returns false for every input.
    */
   public fun isPlaceholder(textView: CharSequence): Boolean {
      return false
   }

   @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
   public override fun getInstance(algorithm: String, provider: Provider?): Any {
      // Each branch calls the provider overload only when a provider is given. Otherwise JCA picks
      // the highest-priority installed provider. For example, kind 25 with "HmacSHA256" and a null
      // provider gives Mac.getInstance("HmacSHA256"). An unsupported algorithm throws
      // NoSuchAlgorithmException.
      return when (kind) {
         21 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
         22 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
         23 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
         24 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
         25 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
         26 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
         else -> if (provider == null) java.security.Signature.getInstance(algorithm) else java.security.Signature.getInstance(algorithm, provider)
      }
   }

   /**
    * getPackageInfo throws NameNotFoundException for a package that is not installed. The returned
    * array can be null.
    */
   @Throws(PackageManager.NameNotFoundException::class)
   public fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
      @Suppress("PackageManagerGetSignatures")
      val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

      return packageInfo.signatures
   }

   public override fun toString(): String {
      return when (kind) {
         2 -> "RectangleShape"
         else -> super.toString()
      }
   }

   public companion object {
      @JvmField
      public var defaultInstance: PackageSignatureVerifier? = null

      @JvmField
      public var fallbackInstance: PackageSignatureVerifier? = null

      @JvmStatic
      public fun createTypeface(
         baseTypefaceName: String?,
         fontWeight: TextAlignment,
         fontStyle: Int
      ): Typeface {
         // Plain style, the NORMAL weight and no name all mean the platform default, so the
         // lookups below are skipped.
         val isDefaultNormal = (fontStyle == Typeface.NORMAL &&
            fontWeight == TextAlignment.NORMAL &&
            (baseTypefaceName == null || baseTypefaceName.isEmpty()))

         if (isDefaultNormal) return Typeface.DEFAULT

         val baseTypeface = if (baseTypefaceName != null) {
            Typeface.create(baseTypefaceName, Typeface.NORMAL)
         } else {
            Typeface.DEFAULT
         }

         // The weight comes from fontWeight.weight. Italic is set only when fontStyle is exactly
         // 1, so any other value gives an upright face.
         return Typeface.create(baseTypeface, fontWeight.weight, fontStyle == 1)
      }

      @JvmStatic
      public fun createTypefaceForStyle(
         baseTypefaceName: String?,
         fontWeight: TextAlignment,
         fontStyle: Int
      ): Typeface {
         val isDefaultNormal = (fontStyle == Typeface.NORMAL &&
            fontWeight == TextAlignment.NORMAL &&
            (baseTypefaceName == null || baseTypefaceName.isEmpty()))

         if (isDefaultNormal) return Typeface.DEFAULT

         val styleFlags = StyleFlags.fromWeight(fontWeight, fontStyle)

         // Unlike createTypeface, an empty name here falls back to defaultFromStyle rather than a
         // lookup by name.
         return if (baseTypefaceName != null && baseTypefaceName.isNotEmpty()) {
            Typeface.create(baseTypefaceName, styleFlags)
         } else {
            Typeface.defaultFromStyle(styleFlags)
         }
      }

      @JvmStatic
      public fun matchSignature(
         pkg: PackageInfo,
         vararg knownSignatures: CertificateHolder
      ): CertificateHolder? {
         // A package with no signature data matches nothing.
         if (pkg.signatures == null) return null

         // Any count other than exactly one returns null, an empty array included.
         if (pkg.signatures!!.size != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
            return null
         }

         val cert = pkg.signatures!![0].toByteArray()
         val input = ByteCertificate(cert)

         // Returns the first holder that equals the wrapped certificate bytes, so later duplicates
         // are never returned.
         for (i in knownSignatures.indices) {
            if (knownSignatures[i] == input) {
               return knownSignatures[i]
            }
         }
         return null
      }

      @JvmStatic
      public fun isGoogleSigned(pkg: PackageInfo?): Boolean {
         if (pkg == null) return false

         // Non-system Google packages are only checked against the first known certificate
         val useAllCertificates = if ("com.android.vending" != pkg.packageName && "com.google.android.gms" != pkg.packageName) {
            true
         } else {
            // A missing applicationInfo counts as not a system app. For example,
            // com.google.android.gms installed with FLAG_UPDATED_SYSTEM_APP gives true.
            val applicationInfo = pkg.applicationInfo
            applicationInfo != null &&
               (applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
         }

         // With no signatures the answer is false, and zzb is never called.
         return if (pkg.signatures != null) {
            if (useAllCertificates) {
               // Play services' own certificate table, all entries or only the first.
               GoogleSignatureVerifier.zzb(pkg, true)
            } else {
               GoogleSignatureVerifier.zzb(pkg, false)
            }
         } else {
            false
         }
      }
   }
}
