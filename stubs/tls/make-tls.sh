#!/bin/sh
# Stand-in for the backend's TLS setup: makes the stand-in TLS CA, the server key + certificate
# (docs.example, api.service.example, localhost) and a truststore holding only the CA.
# Run once from stubs/tls; the outputs server.p12 and truststore.p12 are committed.
set -e
P=changeit
rm -f ca.p12 server.p12 truststore.p12 ca.pem server.csr server.pem
keytool -genkeypair -keystore ca.p12 -storetype PKCS12 -storepass $P -alias ca -keyalg RSA -keysize 2048 \
  -dname "CN=Stand-in TLS CA, O=Stand-in" -validity 3650 -ext bc:c=ca:true -ext ku:c=keyCertSign,cRLSign
keytool -exportcert -rfc -keystore ca.p12 -storepass $P -alias ca -file ca.pem
keytool -genkeypair -keystore server.p12 -storetype PKCS12 -storepass $P -alias server -keyalg RSA -keysize 2048 \
  -dname "CN=docs.example, O=Stand-in" -validity 3650
keytool -certreq -keystore server.p12 -storepass $P -alias server -file server.csr
keytool -gencert -keystore ca.p12 -storepass $P -alias ca -infile server.csr -outfile server.pem -rfc -validity 3650 \
  -ext san=dns:docs.example,dns:api.service.example,dns:localhost -ext ku:c=digitalSignature,keyEncipherment -ext eku=serverAuth
keytool -importcert -noprompt -keystore server.p12 -storepass $P -alias ca -file ca.pem
keytool -importcert -noprompt -keystore server.p12 -storepass $P -alias server -file server.pem
keytool -delete -keystore server.p12 -storepass $P -alias ca
keytool -importcert -noprompt -keystore truststore.p12 -storetype PKCS12 -storepass $P -alias stand-in-tls-ca -file ca.pem
rm -f ca.p12 server.csr server.pem
