/*
 * An uninstantiable holder whose only method, register, does nothing.
 */
package mileza;

final class RevivalFeatures {
    private RevivalFeatures() {}

    /**
     * Calling this forces class initialization. The class holds no table yet.
     */
    static void register() {}
}
