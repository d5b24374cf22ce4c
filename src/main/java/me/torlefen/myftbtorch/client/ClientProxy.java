/*
 * Registers the mod's one key binding, with key code 36, and on each key input opens a loading
 * screen that wraps a new search screen whenever that binding reports a press. init must run
 * before any key event reaches onKeyInput, because keyBindings stays null until then.
 */
package me.torlefen.myftbtorch.client;

import me.torlefen.myftbtorch.client.gui.GuiTorchLoading;
import me.torlefen.myftbtorch.client.gui.GuiTorchSearch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy
{
    /**
     * keyBindings[0] opens the Torch screens, and the screens close on its key.
     */
    public static KeyBinding[] keyBindings;

    public static void init()
    {
        // 36 is the LWJGL key code of J.
        keyBindings = new KeyBinding[]{new KeyBinding("key.myftbtorch.open", 36, "key.categories.myftbtorch")};
        ClientRegistry.registerKeyBinding(keyBindings[0]);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        // func_151468_f takes one pending press of the binding, so each key press opens the
        // screens at most once.
        if (keyBindings[0].func_151468_f())
        {
            Minecraft.func_71410_x().func_147108_a(new GuiTorchLoading(new GuiTorchSearch()));
        }
    }
}
