package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Stand-in for the game's part of Minecraft and Forge: loads one mod, then plays a game window of
 * 640x360 GUI pixels from standard input, one command a line ("key N", "type TEXT", "move X Y",
 * "click X Y", or an empty line), and after each line prints the frame that the open screen draws.
 * Usage: Launcher MOD_CLASS, with the config folder run/config under the working folder.
 */
public class Launcher {
    /** What the frame being made has drawn and played, in order: text, texture and sound lines. */
    public static final List<String> frame = new ArrayList<>();
    /** The texture that the next rectangles show. */
    public static String boundTexture;
    /** The mod's en_us.lang. */
    public static final Properties translations = new Properties();
    public static final List<KeyBinding> keyBindings = new ArrayList<>();
    /** One entry for each press of a registered binding's key that the binding has not taken yet. */
    public static final List<KeyBinding> presses = new ArrayList<>();

    private final Minecraft mc = new Minecraft();
    private int mouseX;
    private int mouseY;

    public Launcher(Class<?> modClass, File configDir) throws Exception {
        keyBindings.clear();
        presses.clear();
        translations.clear();
        String modId = modClass.getAnnotation(Mod.class).modid();
        try (InputStream in = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang")) {
            if (in != null) translations.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        Object mod = modClass.getConstructor().newInstance();
        handle(mod, new FMLPreInitializationEvent(modId, configDir));
        handle(mod, new FMLInitializationEvent());
    }

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher(Class.forName(args[0]), new File("run/config"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(game.step(line));
            System.out.flush();
        }
    }

    /** Carries out one command, then draws a frame and returns what it printed. */
    public String step(String line) throws Exception {
        frame.clear();
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String argument = space < 0 ? "" : line.substring(space + 1);
        switch (command) {
            case "key":
                // A key command carries no character, so a screen's key handler gets char 0 even
                // for letter keys, while the game passes both.
                press((char) 0, Integer.parseInt(argument.trim()));
                break;
            case "type":
                // Each typed character goes with key code 0, while the game passes the key's own
                // code as well.
                for (char c : argument.toCharArray()) press(c, 0);
                break;
            case "move":
            case "click":
                String[] position = argument.trim().split(" +");
                mouseX = Integer.parseInt(position[0]);
                mouseY = Integer.parseInt(position[1]);
                // Only button 0, the left button, is ever clicked here, while the game passes
                // whichever button was pressed.
                if (command.equals("click") && mc.field_71462_r != null) call("func_73864_a", new Class<?>[]{int.class, int.class, int.class}, mouseX, mouseY, 0);
                break;
            case "":
                break;
            default:
                System.err.println("Unknown command: " + line);
        }
        GuiScreen screen = mc.field_71462_r;
        StringBuilder out = new StringBuilder("screen ").append(screen == null ? "none" : screen.getClass().getSimpleName()).append('\n');
        if (screen != null) screen.func_73863_a(mouseX, mouseY, 0.0F);
        for (String drawn : frame) out.append(drawn).append('\n');
        return out.toString();
    }

    /** Records a rectangle of the bound texture. */
    public static void drawTexture(int x, int y, int width, int height) {
        frame.add("texture " + boundTexture + " " + x + " " + y + " " + width + " " + height);
    }

    private void press(char typedChar, int keyCode) throws Exception {
        if (mc.field_71462_r != null) {
            call("func_73869_a", new Class<?>[]{char.class, int.class}, typedChar, keyCode);
            return;
        }
        for (KeyBinding key : keyBindings) if (key.func_151463_i() == keyCode) presses.add(key);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** Calls one of the open screen's protected input methods, as the game's input loop does. */
    private void call(String name, Class<?>[] types, Object... args) throws Exception {
        Method method = GuiScreen.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(mc.field_71462_r, args);
    }

    private static void handle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
        }
    }
}
