// Stand-in for Minecraft 1.12.2's net.minecraft.util.ResourceLocation: namespace:path, minecraft when
// no namespace is given.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace.toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String location) {
        // Here a leading colon leaves the namespace empty, while the game keeps minecraft unless
        // at least two characters come before the colon.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && other.toString().equals(this.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }
}
