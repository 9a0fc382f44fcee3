/*
 * Runs the mod's start-up once through ExampleHost.load, then drives its items, blocks, events,
 * screen, network message and resources as a player would, checking each result as a string or
 * list. Each test gets a new ServerLevel and ServerPlayer. Minecraft.m_91087_ returns one shared
 * instance, so tests that use it first set its player and screen. The helpers place a portal at
 * AT, open the coordinate screen for the test player, and turn a screen's drawn lines into
 * key-and-hex-colour strings.
 */
package com.elneren.arcanemagic;

import static com.elneren.arcanemagic.ArcaneMagic.*;
import static org.junit.jupiter.api.Assertions.*;

import com.elneren.arcanemagic.block.*;
import com.elneren.arcanemagic.block.entity.*;
import com.elneren.arcanemagic.client.*;
import com.elneren.arcanemagic.network.*;
import com.elneren.arcanemagic.portal.*;

import example.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class ArcaneMagicTest {
    private static final BlockPos AT = new BlockPos(10, 64, -3);
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);
    /**
     * One object for the whole JVM, so its player and screen carry over between tests unless a
     * test sets them.
     */
    private final Minecraft minecraft = Minecraft.m_91087_();

    /**
     * Start-up runs once for the class, because the registries and MinecraftForge.EVENT_BUS are
     * static and every test sees the same entries and subscribers.
     */
    @BeforeAll
    static void load() throws Exception {
        ExampleHost.load();
    }

    /**
     * Sets the portal block with the chosen axis at AT in the given level, so both client and
     * server levels can be used, and returns the block entity that level holds there.
     */
    private ArcanePortalBlockEntity portal(Level world, Direction.Axis axis) {
        world.m_7731_(AT, ARCANE_PORTAL.get().m_49966_().m_61124_(ArcanePortalBlock.AXIS, axis), 3);
        return (ArcanePortalBlockEntity) world.m_7702_(AT);
    }

    /**
     * The player is set before the screen opens because m_91152_ runs init at once, and a later
     * test expects the box to start at that player's position.
     */
    private CoordinateScreen screen() {
        minecraft.f_91074_ = player;
        minecraft.m_91152_(new CoordinateScreen());
        return (CoordinateScreen) minecraft.screen;
    }

    /**
     * Renders at mouse 0,0 into a fresh GuiGraphics and pairs each recorded text with its colour
     * in hex, e.g. "screen.arcanemagic.coordinates.title ffd46a".
     */
    private static List<String> shown(CoordinateScreen screen) {
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn.stream().map(text -> text.text().text() + " " + Integer.toHexString(text.color())).toList();
    }

    @Test
    void loadRegistersEachEntryAndTheMessageOnce() {
        // register is called again after load, and the expected message count of 1 means the
        // channel still holds a single message.
        ModNetworking.register();
        var ring = SLING_RING.get().properties;
        // Expected: the block, item and block-entity keys, then wand durability 250, ring stack
        // size 1, rarity EPIC, fire resistance true and 1 channel message.
        assertEquals("[arcanemagic:magic_core_block, arcanemagic:arcane_portal][arcanemagic:fire_wand, arcanemagic:magic_core_block, "
                + "arcanemagic:sling_ring][arcanemagic:arcane_portal]250 1 EPIC true 1", "" + ForgeRegistries.BLOCKS.keySet()
                + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.BLOCK_ENTITY_TYPES.keySet() + FIRE_WAND.get().properties.durability
                + " " + ring.stackSize + " " + ring.rarity + " " + ring.fireResistant + " " + ModNetworking.CHANNEL.messages().size());
    }

    @Test
    void creativeTabFollowsSpawnEggsWithTheWandRingAndCore() {
        var tab = MAGIC_TAB.get();
        // Checks the title key, the fire wand as icon, placement before
        // CreativeModeTabs.f_256797_, and the item order wand, ring, core block item.
        assertEquals(List.of("creativetab.arcanemagic", FIRE_WAND.get(), CreativeModeTabs.f_256797_, List.of(FIRE_WAND.get(),
                SLING_RING.get(), MAGIC_CORE_BLOCK_ITEM.get())), List.of(tab.title.text(), tab.icon.get().item,
                tab.before[0], tab.items()));
    }

    @Test
    void fireWandCastsAFireballOnTheServerOnly() {
        ItemStack wand = player.mainHand = new ItemStack(FIRE_WAND.get());
        // Yaw 180 makes Entity.m_20154_ give about (0, 0, -1), so from a player at the origin the
        // fireball must head toward -z: a z heading of -1.0 and a spawn z of -1.4.
        player.yRot = 180;
        Level client = new Level(true);
        // The client-side call returns SUCCESS and spawns nothing. The server call spawns the
        // fireball and returns CONSUME. After both calls the wand has 1 damage and is on cooldown.
        var onClient = wand.item.m_7203_(client, player, InteractionHand.MAIN_HAND).result();
        var onServer = wand.item.m_7203_(level, player, InteractionHand.MAIN_HAND).result();
        var fireball = (SmallFireball) level.entities.get(0);
        assertEquals(List.of(InteractionResult.SUCCESS, 0, InteractionResult.CONSUME, player, -1.4, 1.47, -1.0, 1, true), List.of(
                onClient, client.entities.size(), onServer, fireball.owner, fireball.z,
                Math.round(fireball.y * 100) / 100.0, fireball.heading.f_82481_, wand.damage, player.m_41519_(wand.item)));
    }

    @Test
    void fireWandUsedOnAMagicCoreDestroysItAndPassesElsewhere() {
        ItemStack wand = player.mainHand = new ItemStack(FIRE_WAND.get());
        level.m_7731_(AT, MAGIC_CORE_BLOCK.get().m_49966_(), 3);
        var use = new UseOnContext(level, player, InteractionHand.MAIN_HAND, AT);
        // One UseOnContext serves both uses, and only the block at AT changes. The magic core is
        // destroyed (CONSUME, then air). Blocks.f_50134_ stays (PASS, not air). The wand ends with
        // 1 damage.
        String onCore = wand.item.m_6225_(use) + " " + level.m_8055_(AT).m_60795_();
        level.m_7731_(AT, Blocks.f_50134_.m_49966_(), 3);
        assertEquals("CONSUME true PASS false 1", onCore + " " + wand.item.m_6225_(use) + " " + level.m_8055_(AT).m_60795_() + " "
                + wand.damage);
    }

    @Test
    void fireWandMinesAMagicCoreWithTheHandHoldingIt() {
        ItemStack wand = player.offHand = new ItemStack(FIRE_WAND.get());
        // 249 damage on a wand whose durability the first test shows as 250 leaves one point, and
        // the break must be reported for OFF_HAND, the hand holding it.
        wand.damage = 249;
        level.m_7731_(AT, MAGIC_CORE_BLOCK.get().m_49966_(), 3);
        // The concatenation is evaluated left to right, so the air check and brokenInHand are read
        // after the first call. The second call, on the now-empty position, returns false.
        assertEquals("true true OFF_HAND false", wand.item.onBlockStartBreak(wand, AT, player) + " " + level.m_8055_(AT).m_60795_()
                + " " + player.brokenInHand + " " + wand.item.onBlockStartBreak(wand, AT, player));
    }

    @Test
    void fireWandTooltipHasTwoColouredLines() {
        var tooltip = new ArrayList<net.minecraft.network.chat.Component>();
        FIRE_WAND.get().m_7373_(null, level, tooltip, null);
        assertEquals("[item.arcanemagic.fire_wand.tooltip GRAY, item.arcanemagic.fire_wand.core_tooltip DARK_PURPLE]",
                tooltip.stream().map(line -> line.text() + " " + line.style()).toList().toString());
    }

    @Test
    void magicCoreBreaksOnlyInCreativeOrWithTheWandInTheMainHand() {
        List<Boolean> cancelled = new ArrayList<>();
        player.offHand = new ItemStack(FIRE_WAND.get());
        // Attempt 0 is in survival with an empty main hand and the wand only in the off hand, and
        // it is cancelled. Attempt 1 is in creative and attempt 2 holds the wand stack in the main
        // hand, and both are allowed.
        for (int attempt = 0; attempt < 3; attempt++) {
            player.creative = attempt == 1;
            player.mainHand = attempt == 2 ? player.offHand : new ItemStack(null);
            cancelled.add(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(MAGIC_CORE_BLOCK.get().m_49966_(), player)));
        }
        // A break of any other block by a fresh survival player with empty hands is not cancelled.
        cancelled.add(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(Blocks.f_50134_.m_49966_(), new ServerPlayer(level))));
        assertEquals(List.of(true, false, false, false), cancelled);
    }

    @Test
    void openPortalKeyOpensTheScreenOnlyWithTheRing() {
        List<Boolean> opened = new ArrayList<>();
        minecraft.f_91074_ = player;
        minecraft.m_91152_(null);
        // The ring goes into the off hand only after each check. So the first END tick runs
        // without it, the START tick and the second END tick run with it, and only the last tick
        // opens the screen.
        for (var phase : List.of(TickEvent.Phase.END, TickEvent.Phase.START, TickEvent.Phase.END)) {
            // A click is queued before every tick, and KeyMapping.m_90859_ consumes one click per
            // call.
            KeyMapping.click(74);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
            opened.add(minecraft.screen instanceof CoordinateScreen);
            player.offHand = new ItemStack(SLING_RING.get());
        }
        assertEquals(List.of(false, false, true), opened);
    }

    @Test
    void coordinateScreenStartsAtThePlayerAndSendsOnlyThreeIntegers() {
        // Each coordinate is floored for the box, so 10.7, 64, -2.3 must show as "10 64 -3". Note
        // that -2.3 goes down to -3, not to -2.
        player.m_6034_(10.7, 64, -2.3);
        CoordinateScreen screen = screen();
        EditBox box = (EditBox) screen.widgets.get(0);
        assertEquals("10 64 -3 true [screen.arcanemagic.coordinates.title ffd46a, screen.arcanemagic.coordinates.help bbbbbb]",
                box.m_94155_() + " " + box.focused + " " + shown(screen));
        // Two numbers, four numbers and a non-number each fail in the same way. Key 65 is not
        // taken. The second key, 335 for the three-character "1 2" and 257 otherwise, returns
        // true. The screen stays open and a third line shows the error in ff5555.
        for (String text : new String[] {"1 2", "1 2 3 4", "1 x 3"}) {
            box.m_94144_(text);
            assertEquals("false true screen.arcanemagic.coordinates.error ff5555 " + screen, screen.m_7933_(65, 0, 0) + " "
                    + screen.m_7933_(text.length() > 3 ? 257 : 335, 0, 0) + " " + shown(screen).get(2) + " " + minecraft.screen);
        }
        // Commas and spaces mixed still give three numbers. Pressing the second widget closes the
        // screen, and the player's message carries 20, 70 and 5.
        box.m_94144_("20,70 , 5");
        ((Button) screen.widgets.get(1)).press();
        assertEquals("null [20, 70, 5]", minecraft.screen + " " + List.of(player.message.args()));
    }

    @Test
    void openPortalPacketBuildsTwoPortalsThereAndBackOnlyWithinTheWorld() {
        // The player's block is (0, 64, 0). The expected portal there is at (0, 65, 2), two blocks
        // along +z and one up. The return portal is at (10, 65, -5), two along -z and one up from
        // AT.
        player.m_6034_(0.5, 64, 0.5);
        minecraft.f_91074_ = player;
        level.m_7731_(AT, Blocks.f_50134_.m_49966_(), 3);
        ModNetworking.CHANNEL.sendToServer(new OpenPortalPacket(10, 64, -3));
        var there = (ArcanePortalBlockEntity) level.m_7702_(new BlockPos(0, 65, 2));
        var back = new BlockPos(10, 65, -5);
        // Each portal leads to the other side: the one near the player leads to AT, and the one at
        // the target leads back to (0, 64, 0). ExpiresAt is 600, AT is left as air above
        // Blocks.f_50134_, and two sounds play.
        assertEquals(List.of(AT, new BlockPos(0, 64, 0), Direction.Axis.X, 600L, true, true, "message.arcanemagic.portal_opened", 2),
                List.of(there.getDestination(), ((ArcanePortalBlockEntity) level.m_7702_(back)).getDestination(), level.m_8055_(back)
                .m_61143_(ArcanePortalBlock.AXIS), there.save().m_128454_("ExpiresAt"), level.m_8055_(AT).m_60795_(),
                level.m_8055_(AT.m_7495_()).m_60713_(Blocks.f_50134_), player.message.text(), level.sounds.size()));
        // With border 100 around x = z = 0, ServerLevel.m_61937_ accepts only |x + 0.5| and |z +
        // 0.5| below 50. So x 50 gives 50.5 and fails.
        level.borderSize = 100;
        // After these ticks the first retry comes 39 ticks after the first portal and the fifth 43
        // ticks after it. The sixth comes one tick after the fifth opened a portal. The first and
        // sixth give no message.
        for (int tick = 0; tick < 39; tick++) {
            level.tick();
        }
        List<String> messages = new ArrayList<>();
        // Heights -64 and 318 are rejected and 317 opens, in a level whose m_141937_ and m_151558_
        // are -64 and 320.
        for (int[] target : new int[][] {{0, 100, 0}, {0, -64, 0}, {0, 318, 0}, {50, -63, 0}, {0, 317, 0}, {0, 100, 0}}) {
            player.message = null;
            PortalManager.openPortal(player, new BlockPos(target[0], target[1], target[2]));
            messages.add(player.message == null ? "none" : player.message.text().replace("message.arcanemagic.", ""));
            level.tick();
        }
        assertEquals(List.of("none", "invalid_height", "invalid_height", "outside_border", "portal_opened", "none"), messages);
    }

    @Test
    void portalMovesConfiguredPlayersOffCooldownToTheCentreOfItsDestination() {
        ArcanePortalBlockEntity portal = portal(level, Direction.Axis.X);
        var state = level.m_8055_(AT);
        player.yRot = 33;
        // Before configure the portal has no destination and moves nothing. After configure, a
        // client-side level still moves nothing, so before stays 0.0.
        state.block().m_7892_(state, level, AT, player);
        portal.configure(new BlockPos(1, 2, 3), 0);
        state.block().m_7892_(state, new Level(true), AT, player);
        double before = player.x;
        // The server call centres the player on destination (1, 2, 3) at (1.5, 2.0, 3.5), keeps
        // yaw 33, and plays the first sound at x 1.5.
        state.block().m_7892_(state, level, AT, player);
        // x is reset so that a second move would show. The player, just moved, stays at 0, while
        // the new entity other, never moved, is sent to x 1.5, z 3.5.
        player.x = 0;
        var other = new net.minecraft.world.entity.Entity(level);
        for (var entity : List.of(player, other)) {
            state.block().m_7892_(state, level, AT, entity);
        }
        assertEquals(List.of(0.0, 0.0, 2.0, 3.5, 33f, 1.5, 1.5, 3.5, RenderShape.MODEL), List.of(before, player.x, player.y, player.z,
                player.yRot, level.sounds.get(0).x(), other.x, other.z, ((ArcanePortalBlock) state.block()).m_7514_(state)));
    }

    @Test
    void serverRemovesThePortalAtExpiresAtAndNeverAtZero() {
        String kept = "";
        // Each check comes before that round's tick. The first portal, with ExpiresAt 0, stays
        // through all three checks. The second, placed over it with ExpiresAt 5, is gone by its
        // third check.
        for (long expiresAt : new long[] {0, 5}) {
            portal(level, Direction.Axis.X).configure(AT, expiresAt);
            for (int tick = 0; tick < 3; tick++, level.tick()) {
                kept += level.m_7702_(AT) != null ? "+" : "-";
            }
        }
        assertEquals("+++++-", kept);
    }

    @Test
    void clientDrawsARingOfParticlesUprightAlongTheAxis() {
        Level client = new Level(true);
        for (Direction.Axis axis : Direction.Axis.values()) {
            client.particles.clear();
            portal(client, axis);
            client.tick();
            assertEquals(30, client.particles.size());
            for (Level.Effect particle : client.particles) {
                // Particles circle AT's block centre (10.5, 64.5, -2.5). The offsets across the
                // axis and in y must lie 1.46 ± 0.05 from it, and the offset along the axis must
                // be exactly 0.
                double across = axis == Direction.Axis.X ? particle.x() - 10.5 : particle.z() + 2.5;
                double along = axis == Direction.Axis.X ? particle.z() + 2.5 : particle.x() - 10.5;
                assertTrue(Math.abs(Math.hypot(across, particle.y() - 64.5) - 1.46) <= 0.05 && along == 0);
            }
        }
    }

    @Test
    void portalSavesItsDestinationAndExpiry() {
        portal(level, Direction.Axis.Z).configure(new BlockPos(-70, -60, 120), 1234);
        // A second block entity loads the saved tag, so only what save wrote reaches it.
        var loaded = new ArcanePortalBlockEntity(AT, level.m_8055_(AT));
        loaded.m_142466_(level.m_7702_(AT).save());
        assertEquals(List.of(new BlockPos(-70, -60, 120), 1234L), List.of(loaded.getDestination(), loaded.save().m_128454_("ExpiresAt")));
        // An empty tag loads as no destination, so getDestination gives null.
        loaded.m_142466_(new CompoundTag());
        assertNull(loaded.getDestination());
    }

    @Test
    void clientSetupPutsThePortalOnTheTranslucentLayer() {
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.LAYERS.get(ARCANE_PORTAL.get()));
    }

    @Test
    void resourcesHoldEveryKeyTheCodeNamesAndTheCoreLoot() throws Exception {
        String lang = resource("assets/arcanemagic/lang/en_us.json") + resource("META-INF/mods.toml") + resource("pack.mcmeta");
        // The path is relative, so the test must run from the project root. Every quoted key with
        // one of the listed prefixes in any main source file must appear in the lang file,
        // mods.toml or pack.mcmeta.
        try (var sources = Files.walk(Path.of("src/main/java"))) {
            for (Path source : sources.filter(Files::isRegularFile).toList()) {
                java.util.regex.Pattern.compile("\"(item|block|screen|message|key|creativetab)\\.[a-z_.]+\"")
                        .matcher(Files.readString(source)).results().forEach(key -> assertTrue(lang.contains(key.group()), key.group()));
            }
        }
        assertTrue(resource("data/arcanemagic/loot_tables/blocks/magic_core_block.json").contains("\"arcanemagic:magic_core_block\""));
    }

    private static String resource(String path) throws Exception {
        try (var in = ArcaneMagicTest.class.getClassLoader().getResourceAsStream(path)) {
            return new String(in.readAllBytes());
        }
    }
}
