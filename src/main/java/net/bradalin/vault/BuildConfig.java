package net.bradalin.vault;

public final class BuildConfig {
    public static final String APPLICATION_ID = "net.bradalin.vault";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FILES_AUTHORITY = "net.bradalin.vault.files";
    public static final int VERSION_CODE = 126001;
    public static final String VERSION_NAME = "0.1.26";
}
