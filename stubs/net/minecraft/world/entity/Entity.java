// Host stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
public abstract class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private Level level;
    private double x, y, z;
    private boolean removed;
    private Component customName;
    public boolean noPhysics;
    public float fallDistance;
    public int tickCount;
    public Entity(EntityType<?> type, Level level) { this.level = level; }
    protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(CompoundTag tag) {}
    protected void addAdditionalSaveData(CompoundTag tag) {}
    public void tick() { tickCount++; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * Always 0 here; Minecraft returns the entity's yaw.
     */
    public float getYRot() { return 0; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public AABB getBoundingBox() { return new AABB(x, y, z, x, y, z); }
    public float distanceTo(Entity e) { return (float) Math.sqrt((x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z)); }
    public UUID getUUID() { return uuid; }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String tag) { return tags.add(tag); }
    public void setCustomName(Component name) { customName = name; }
    public Component getCustomName() { return customName; }
    /**
     * This and the next three setters ignore their argument here, unlike Minecraft, which stores
     * the flag.
     */
    public void setCustomNameVisible(boolean visible) {}
    public void setInvisible(boolean invisible) {}
    public void setInvulnerable(boolean invulnerable) {}
    public void setNoGravity(boolean noGravity) {}
    public boolean isSpectator() { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public ItemEntity spawnAtLocation(ItemLike item) { ItemEntity drop = new ItemEntity(level, x, y, z, new net.minecraft.world.item.ItemStack(item, 1)); level.addFreshEntity(drop); return drop; }
}
