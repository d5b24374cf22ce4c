package net.minecraft.util;

/**
 * Stand-in for Minecraft's resource name, "domain:path" with the domain minecraft when absent.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        // Case is kept as given here, while Minecraft lowercases both the domain and the path.
        path = location.substring(colon + 1);
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
