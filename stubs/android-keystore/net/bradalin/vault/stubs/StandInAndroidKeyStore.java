/*
 * Gives tests an in-memory "AndroidKeyStore" provider. Its key store, AES generator and GCM cipher
 * share two static collections: keys by alias, and keys marked invalid. Unlike a device, its keys
 * live only in process memory, so they vanish when the process ends and carry over between tests
 * run in one process.
 */
package net.bradalin.vault.stubs;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

/**
 * Stand-in for Android's "AndroidKeyStore" provider, which a device has and Robolectric lacks: AES
 * keys made through a KeyGenParameterSpec are kept in memory under their alias, and an
 * "AES/GCM/NoPadding" cipher refuses keys invalidated by a change of the device's biometrics, as the
 * device does. A test registers it with Security.insertProviderAt(new StandInAndroidKeyStore(), 1).
 */
public final class StandInAndroidKeyStore extends Provider {
    private static final Map<String, Opaque> keys = new ConcurrentHashMap<>();
    private static final Set<Opaque> invalidated = ConcurrentHashMap.newKeySet();

    /** A keystore key: it never leaves the keystore, so only this provider's cipher can use it. */
    private static final class Opaque implements SecretKey {
        final SecretKey key;
        Opaque(SecretKey key) { this.key = key; }
        @Override public String getAlgorithm() { return "AES"; }
        @Override public String getFormat() { return null; }
        @Override public byte[] getEncoded() { return null; }
    }

    public StandInAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "stand-in for Android's keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
        put("Cipher.AES/GCM/NoPadding", GcmCipher.class.getName());
    }

    /** The device's biometrics changed: keys that required them no longer open. */
    public static void changeBiometrics() {
        // A device invalidates only keys created to require biometric authentication and to be
        // invalidated by enrollment; this marks every key generated so far, whatever its spec.
        invalidated.addAll(keys.values());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("a KeyGenParameterSpec is needed"); }
        @Override protected void engineInit(int keysize, SecureRandom random) { throw new IllegalStateException("a KeyGenParameterSpec is needed"); }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed");
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // Always 256 bits; the key size, purposes and block modes in the spec are ignored,
                // where a device honours them.
                generator.init(256);
                Opaque key = new Opaque(generator.generateKey());
                keys.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The JDK's AES/GCM cipher, refusing invalidated keys. */
    public static final class GcmCipher extends CipherSpi {
        private final Cipher cipher;

        public GcmCipher() throws Exception {
            cipher = Cipher.getInstance("AES/GCM/NoPadding", "SunJCE");
        }

        private static Key open(Key key) throws InvalidKeyException {
            if (!(key instanceof Opaque)) throw new InvalidKeyException("not a keystore key");
            if (invalidated.contains(key)) throw new KeyPermanentlyInvalidatedException();
            return ((Opaque) key).key;
        }

        @Override protected void engineSetMode(String mode) throws java.security.NoSuchAlgorithmException {}
        @Override protected void engineSetPadding(String padding) throws NoSuchPaddingException {}
        @Override protected int engineGetBlockSize() { return cipher.getBlockSize(); }
        @Override protected int engineGetOutputSize(int inputLen) { return cipher.getOutputSize(inputLen); }
        @Override protected byte[] engineGetIV() { return cipher.getIV(); }
        @Override protected AlgorithmParameters engineGetParameters() { return cipher.getParameters(); }
        /**
         * A device also refuses to initialise with a key that requires user authentication until
         * the user has authenticated; this stub never checks that.
         */
        @Override protected void engineInit(int opmode, Key key, SecureRandom random) throws InvalidKeyException { cipher.init(opmode, open(key), random); }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException { cipher.init(opmode, open(key), params, random); }
        @Override protected void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException { cipher.init(opmode, open(key), params, random); }
        @Override protected byte[] engineUpdate(byte[] input, int offset, int len) { return cipher.update(input, offset, len); }
        @Override protected int engineUpdate(byte[] input, int offset, int len, byte[] output, int outOffset) throws ShortBufferException { return cipher.update(input, offset, len, output, outOffset); }
        @Override protected byte[] engineDoFinal(byte[] input, int offset, int len) throws IllegalBlockSizeException, BadPaddingException { return cipher.doFinal(input, offset, len); }
        @Override protected int engineDoFinal(byte[] input, int offset, int len, byte[] output, int outOffset) throws ShortBufferException, IllegalBlockSizeException, BadPaddingException { return cipher.doFinal(input, offset, len, output, outOffset); }
    }
}
