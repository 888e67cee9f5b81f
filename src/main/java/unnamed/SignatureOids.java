package unnamed;

/**
 * Interface fields are implicitly public, static and final, shared constants.
 */
public interface SignatureOids {

    SphincsParams firstOid = new SphincsParams("0.4.0.127.0.15.1.1.13.0");

    SphincsParams secondOid = new SphincsParams("0.4.0.127.0.15.1.1.14.0");
}
