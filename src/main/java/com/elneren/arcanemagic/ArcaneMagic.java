/*
 * Registers the mod's two blocks, three items, the portal block-entity type and a creative tab
 * through deferred registers. The constructor attaches each register to the mod event bus, which
 * is when the queued suppliers get built. Suppliers read other entries only through
 * RegistryObject.get(), so the block item and the block-entity type can refer to blocks declared
 * earlier in this class. Network setup is queued from the common setup event. A static helper lets
 * other code test whether a player carries the sling ring.
 */
package com.elneren.arcanemagic;

import com.elneren.arcanemagic.block.ArcanePortalBlock;
import com.elneren.arcanemagic.block.MagicCoreBlock;
import com.elneren.arcanemagic.block.entity.ArcanePortalBlockEntity;
import com.elneren.arcanemagic.item.FireWandItem;
import com.elneren.arcanemagic.item.SlingRingItem;
import com.elneren.arcanemagic.network.ModNetworking;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ArcaneMagic.MOD_ID)
public final class ArcaneMagic {
    public static final String MOD_ID = "arcanemagic";

    /**
     * Each DeferredRegister only collects suppliers under the MOD_ID namespace. Nothing is created
     * until the constructor registers it on the mod event bus, so a register left off that list
     * would leave its entries out of the game.
     */
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * Unlike the portal below, the core can be mined; MagicCoreProtectionEvents decides who may.
     */
    public static final RegistryObject<Block> MAGIC_CORE_BLOCK = BLOCKS.register("magic_core_block",
            () -> new MagicCoreBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60913_(5.0F, 3_600_000.0F)
                    .m_60918_(SoundType.f_154677_)
                    .m_60953_(state -> 5)));

    public static final RegistryObject<Block> ARCANE_PORTAL = BLOCKS.register("arcane_portal",
            () -> new ArcanePortalBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283816_)
                    .m_60913_(-1.0F, 3_600_000.0F)
                    .m_60918_(SoundType.f_56744_)
                    .m_60910_()
                    .m_60955_()
                    .m_60953_(state -> 14)));

    /**
     * Besides being a tool, the fire wand is the item MagicCoreProtectionEvents requires before a
     * core block may be broken.
     */
    public static final RegistryObject<Item> FIRE_WAND = ITEMS.register("fire_wand",
            () -> new FireWandItem(new Item.Properties().m_41503_(250)));
    /**
     * The block item reuses the name magic_core_block, which only has to be unique within each
     * registry. Calling MAGIC_CORE_BLOCK.get() inside the supplier works because Forge registers
     * blocks before items, so the block already exists when this supplier runs.
     */
    public static final RegistryObject<Item> MAGIC_CORE_BLOCK_ITEM = ITEMS.register("magic_core_block",
            () -> new BlockItem(MAGIC_CORE_BLOCK.get(), new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    /**
     * The sling ring is the item isHoldingSlingRing tests for.
     */
    public static final RegistryObject<Item> SLING_RING = ITEMS.register("sling_ring",
            () -> new SlingRingItem(new Item.Properties().m_41487_(1)
                    .m_41497_(Rarity.EPIC)
                    .m_41486_()));

    /**
     * The type is bound to ARCANE_PORTAL alone. ArcanePortalBlockEntity's constructor fetches this
     * same RegistryObject, so portal entities can only be built once this entry has been
     * registered.
     */
    public static final RegistryObject<BlockEntityType<ArcanePortalBlockEntity>> ARCANE_PORTAL_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("arcane_portal", () -> BlockEntityType.Builder.m_155273_(
                    ArcanePortalBlockEntity::new,
                    ARCANE_PORTAL.get()).m_58966_(null));

    /**
     * The tab is placed after the vanilla tab passed to withTabsBefore and shows the fire wand
     * stack. It passes the wand, the ring and the core block item to its output in that order.
     */
    public static final RegistryObject<CreativeModeTab> MAGIC_TAB =
            CREATIVE_TABS.register("magic_tab", () -> CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257941_(Component.m_237115_("creativetab.arcanemagic"))
                    .m_257737_(() -> FIRE_WAND.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(FIRE_WAND.get());
                        output.m_246326_(SLING_RING.get());
                        output.m_246326_(MAGIC_CORE_BLOCK_ITEM.get());
                    })
                    .m_257652_());

    /**
     * Forge supplies the loading context. All four registers are bound here, before their registry
     * events fire, and commonSetup is added as a listener on the same mod bus.
     */
    public ArcaneMagic(FMLJavaModLoadingContext context) {
        IEventBus bus = context.getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        CREATIVE_TABS.register(bus);
        bus.addListener(this::commonSetup);
    }

    /**
     * enqueueWork defers ModNetworking.register until after the parallel setup phase, so it runs
     * on the main thread and not on a mod-loading worker.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(ModNetworking::register);
    }

    /**
     * Returns true if either of the two stacks read from the player, through m_21205_ and
     * m_21206_, is the sling ring.
     */
    public static boolean isHoldingSlingRing(Player player) {
        return player.m_21205_().m_150930_(SLING_RING.get()) || player.m_21206_().m_150930_(SLING_RING.get());
    }
}
