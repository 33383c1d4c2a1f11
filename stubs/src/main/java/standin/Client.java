// Stand-in for the Minecraft client with Forge: loads the mod and runs typed commands.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import iskallia.vault.client.gui.screen.ShardTradeScreen;
import iskallia.vault.client.gui.screen.block.VaultArtisanStationScreen;
import iskallia.vault.client.gui.screen.bounty.BountyScreen;
import iskallia.vault.container.*;
import iskallia.vault.container.inventory.ShardTradeContainer;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class Client {
    private static final Minecraft MINECRAFT = Minecraft.m_91087_();
    private static int containerId;

    public static void main(String[] args) throws Exception {
        loadMod(Path.of(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            System.out.println("> " + String.join(" ", words));
            try {
                if (!run(words) && !Market.command(words) && !Bounties.command(words) && !Artisan.command(words)) System.out.println("unknown command: " + words[0]);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static void loadMod(Path mod) throws Exception {
        Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod, (ClassLoader) null).getPath("/");
        List<Class<?>> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                        Class<?> type = Class.forName(node.name.replace('/', '.'), true, Client.class.getClassLoader());
                        type.getConstructor().newInstance();
                        System.out.println("constructed mod " + type.getAnnotation(Mod.class).value());
                    } else if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                        Class<?> type = Class.forName(node.name.replace('/', '.'), true, Client.class.getClassLoader());
                        if (Arrays.asList(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Dist.CLIENT)) subscribers.add(type);
                    }
                }
            }
        }
        // Every client subscriber goes on the Forge event bus, because the annotation here has no
        // bus setting to route some of them to a mod bus as Forge does.
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);
    }

    private static boolean run(String[] words) throws IOException {
        LocalPlayer player = MINECRAFT.f_91074_;
        Inventory inventory = player.m_150109_();
        Screen screen = MINECRAFT.f_91080_;
        switch (words[0]) {
            case "open" -> {
                switch (words[1]) {
                    // The menu is built here with a local counter as its id, where Minecraft's
                    // client creates it from the server's open-screen packet.
                    case "market" -> open(new ShardTradeContainer(++containerId, inventory), menu -> new ShardTradeScreen(menu, inventory, new TextComponent("Black Market")));
                    case "bounty" -> open(new BountyContainer(++containerId, inventory), menu -> new BountyScreen(menu, inventory, new TextComponent("Bounty Table")));
                    case "artisan" -> open(new VaultArtisanStationContainer(++containerId, inventory), menu -> new VaultArtisanStationScreen(menu, inventory, new TextComponent("Artisan Station")));
                    default -> throw new IllegalArgumentException("open market|bounty|artisan");
                }
                if (words[1].equals("market")) Market.sync();
                System.out.println("opened " + words[1]);
            }
            case "close" -> {
                if (!ForgeHooksClient.LAYERS.isEmpty()) ForgeHooksClient.LAYERS.pop();
                else if (screen != null) screen.m_7379_();
                System.out.println("closed");
            }
            case "carry" -> {
                ItemStack stack = words.length > 1 ? new ItemStack(Item.byName(words[1]), 64, words.length > 2 ? words[2] : null) : ItemStack.f_41583_;
                player.f_36096_.setCarried(stack);
                System.out.println("carrying " + stack);
            }
            case "click" -> {
                Screen.shiftDown = words.length > 3 && words[3].equals("shift");
                Screen target = ForgeHooksClient.LAYERS.isEmpty() ? screen : ForgeHooksClient.LAYERS.peek();
                boolean handled = target != null && target.m_6375_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                Screen.shiftDown = false;
                System.out.println(handled ? "click handled" : "click ignored");
            }
            case "key" -> System.out.println("key " + (screen != null && screen.keyPressed(Integer.parseInt(words[1]), 0, 0) ? "handled" : "passed"));
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    if (MINECRAFT.f_91080_ != null) MINECRAFT.f_91080_.tick();
                    player.f_19797_++;
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    Server.process();
                }
                System.out.println("ticked " + ticks);
            }
            case "render" -> {
                int x = words.length > 2 ? Integer.parseInt(words[1]) : -1;
                int y = words.length > 2 ? Integer.parseInt(words[2]) : -1;
                if (screen == null) System.out.println("no screen");
                else screen.render(new PoseStack(), x, y, 0);
                ForgeHooksClient.LAYERS.descendingIterator().forEachRemaining(layer -> layer.render(new PoseStack(), x, y, 0));
            }
            case "mods" -> {
                ModList.get().loaded.addAll(Arrays.asList(words).subList(1, words.length));
                System.out.println("mods " + ModList.get().loaded);
            }
            default -> { return false; }
        }
        return true;
    }

    private static <M extends AbstractContainerMenu> void open(M menu, Function<M, Screen> screen) {
        MINECRAFT.f_91074_.f_36096_ = menu;
        MINECRAFT.m_91152_(screen.apply(menu));
    }
}
