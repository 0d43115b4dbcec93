// Stand-in for the Fabric loader's client entrypoint type, so the mod builds and runs without the loader.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
