// Host stand-in.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final List<RegistryObject<T>> entries = new ArrayList<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) { return new DeferredRegister<>(registry.getRegistryKey(), namespace); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
    public Collection<RegistryObject<T>> getEntries() { return entries; }
    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener(this::onRegister); }
    /**
     * Calls each supplier but adds nothing to a registry, whereas Forge registers each value under
     * its id.
     */
    private void onRegister(RegisterEvent event) { if (event.getRegistryKey().equals(registryKey)) entries.forEach(RegistryObject::create); }
    public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(namespace, name), supplier);
        entries.add((RegistryObject<T>) entry);
        return entry;
    }
}
