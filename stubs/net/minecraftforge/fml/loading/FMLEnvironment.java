// Host stand-in.
package net.minecraftforge.fml.loading;
public class FMLEnvironment {
    /**
     * Starts as DEDICATED_SERVER; Forge detects the actual side.
     */
    public static net.minecraftforge.api.distmarker.Dist dist = net.minecraftforge.api.distmarker.Dist.DEDICATED_SERVER;
}
