package com.huawei.hms.videoeditor.ui.support;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A utility class for loading service providers via the service provider mechanism defined in the
 * JAR specification.
 */
public abstract class ServiceProviderLoader {
    /** URLs of service configuration files that have already been read. */
    public static final HashSet loadedUrls = new HashSet();

    /**
     * Loads service providers via the Service Provider mechanism.
     *
     * @param cls The Class object of the service to load.
     * @param classLoader The ClassLoader to use for loading the service providers.
     * @return A Set containing instances of the loaded service providers.
     */
    public static Set loadServices(Class cls, ClassLoader classLoader) {
        // A null loader yields an immutable empty set, not a fresh mutable one.
        if (classLoader == null) {
            return Collections.emptySet();
        }
        HashSet hashSet = new HashSet();
        // This is the same resource path java.util.ServiceLoader reads provider configuration
        // files from.
        String str = "META-INF/services/" + cls.getName();
        HashSet hashSet2 = new HashSet();
        try {
            // Every matching file on the loader's path is visited, so one service can collect
            // names from several files.
            for (Enumeration<URL> enumeration = classLoader.getResources(str);
                    enumeration.hasMoreElements(); ) {
                URL nextElement = enumeration.nextElement();
                // loadedUrls is static and never cleared, so each file is read at most once per
                // process. A later call for the same service gets no instances from files already
                // read.
                if (!loadedUrls.contains(nextElement.toString())) {
                    readServiceFile(nextElement, hashSet2);
                    // The URL is marked only after a full read. An IOException skips this and ends
                    // the scan through the catch below, so later URLs stay unread.
                    loadedUrls.add(nextElement.toString());
                }
            }
        } catch (Throwable unused) {
        }
        Iterator it = hashSet2.iterator();
        while (it.hasNext()) {
            try {
                // Each class needs an accessible no-arg constructor. Names that fail to load or
                // instantiate are skipped with no trace.
                hashSet.add(classLoader.loadClass((String) it.next()).newInstance());
            } catch (Exception unused2) {
            }
        }
        return hashSet;
    }

    /**
     * Reads the contents of a service configuration file.
     *
     * @param url The URL of the service configuration file.
     * @param hashSet A set to store the fully qualified class names of the services.
     */
    public static void readServiceFile(URL url, HashSet hashSet) throws IOException {
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        try {
            inputStream = url.openStream();
            // Configuration files are always decoded as UTF-8.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    return;
                }
                // strip comments starting with '#'
                int indexOf = readLine.indexOf(35);
                if (indexOf >= 0) {
                    readLine = readLine.substring(0, indexOf);
                }
                String trim = readLine.trim();
                // Blank and comment-only lines are dropped, and duplicate names collapse in the
                // set.
                if (trim.length() != 0) {
                    hashSet.add(trim);
                }
            }
        } finally {
            // Both are closed on every exit, including the normal return at end of file.
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStream);
        }
    }
}
