// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.I18n: English only, from every
// assets/<namespace>/lang/en_us.lang in the class path's folders.
package net.minecraft.client.resources;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

public class I18n {
    private static Properties translations;

    public static String func_135052_a(String key, Object... parameters) {
        if (translations == null) {
            translations = load();
        }
        // A malformed format string throws here, while the game catches it and returns a
        // format-error text.
        return String.format(translations.getProperty(key, key), parameters);
    }

    private static Properties load() {
        Properties properties = new Properties();
        try {
            for (URL assets : Collections.list(I18n.class.getClassLoader().getResources("assets"))) {
                for (File namespace : new File(assets.toURI()).listFiles()) {
                    File lang = new File(namespace, "lang/en_us.lang");
                    if (lang.isFile()) {
                        try (Reader reader = Files.newBufferedReader(lang.toPath())) {
                            properties.load(reader);
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
