/*
 * Holds a CMAC key as a Mac, but the constructor first checks the fixed AES-CMAC variant and
 * throws GeneralSecurityException if that check fails; otherwise the key is stored as given.
 */
package crypto.cmac;

import parameters.CmacParameters;
import primitives.CmacKey;
import primitives.Mac;

import java.security.GeneralSecurityException;

/**
 * CMAC instantiated with AES.
 */
public final class AesCmac implements Mac {
    private static final CmacParameters.Variant ALGORITHM = CmacParameters.Variant.ALGORITHM_NOT_FIPS;
    private final CmacKey primitive;

    public AesCmac(final CmacKey key) throws GeneralSecurityException {
        if (!ALGORITHM.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        this.primitive = key;
    }

}
