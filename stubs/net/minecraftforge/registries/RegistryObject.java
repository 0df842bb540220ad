// Host stand-in.
package net.minecraftforge.registries;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;
    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
    void create() { value = supplier.get(); }
    public ResourceLocation getId() { return id; }
    /**
     * Gives a direct holder, not a registry-bound reference as Forge does.
     */
    public Optional<Holder<T>> getHolder() { return Optional.ofNullable(value).map(Holder::direct); }
    public T get() { if (value == null) throw new NullPointerException("Registry Object not present: " + id); return value; }
}
