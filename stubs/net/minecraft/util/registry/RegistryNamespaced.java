// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistryNamespaced: objects by name, in
// the order they were registered.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> objects = new LinkedHashMap<>();

    public void putObject(K key, V value) {
        this.objects.put(key, value);
    }

    /**
     * Keys come in registration order here, while Minecraft's HashMap-backed registry gives its
     * keys in no set order.
     */
    public Set<K> func_148742_b() {
        return this.objects.keySet();
    }

    public V func_82594_a(K key) {
        return this.objects.get(key);
    }
}
