/*
 * Holds two fixed ASN.1 object identifiers as interface constants, built once when the interface
 * loads, for signature code to reference by name.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface SignatureOids {

    ASN1ObjectIdentifier firstOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ASN1ObjectIdentifier secondOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
