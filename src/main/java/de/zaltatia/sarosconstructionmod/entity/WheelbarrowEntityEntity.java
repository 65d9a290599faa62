/*
 * A pushable wheelbarrow entity that also serves as a 36-slot container. Server ticks pull nearby
 * dropped items into the slots, and most slot changes, NBT loads and one early tick send the whole
 * inventory as NBT to every player in the level through a custom packet. A sneaking right-click
 * opens the container menu on this entity, while a plain right-click toggles a background
 * scheduler that keeps handing moves to the server thread, placing the entity two blocks in front
 * of the clicking player. A hit from a player turns it into the wheelbarrow block at its position
 * and copies the slots into that block's entity.
 */
package de.zaltatia.sarosconstructionmod.entity;

import de.zaltatia.sarosconstructionmod.block.entity.WheelbarrowBlockEntity;
import de.zaltatia.sarosconstructionmod.init.SarosConstructionModModBlocks;
import de.zaltatia.sarosconstructionmod.network.WheelbarrowInventorySyncPacket;
import de.zaltatia.sarosconstructionmod.world.inventory.WheelbarrowGUIMenu;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class WheelbarrowEntityEntity extends class_1314 implements class_1263 {

    private boolean isMoving = false;
    /**
     * A fresh single-thread pool replaces this one each time movement is switched on, because a
     * pool that has been shut down accepts no new tasks.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * Fixed at 36 slots, all starting as the empty stack; method_5439 and the loops below assume
     * this size.
     */
    private final class_2371<class_1799> inventoryItems = class_2371.method_10213(36, class_1799.field_8037);

    public WheelbarrowEntityEntity(class_1299<WheelbarrowEntityEntity> entityType, class_1937 world) {
        super(entityType, world);
        method_49477(0.0F);
        field_6194 = 0;
        method_5977(false);  // Enable AI
        method_5971(); // Prevent despawning.
    }

    @Override
    public int method_5439() {
        return 36;
    }

    @Override
    public boolean method_5442() {
        // Reports empty only when every slot holds an empty stack.
        for (class_1799 itemstack : inventoryItems) {
            if (!itemstack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int index) {
        return this.inventoryItems.get(index);
    }

    @Override
    public class_1799 method_5434(int index, int count) {
        // Clients are resynced only when the split actually removed something, so an empty slot or
        // a zero count sends no packet.
        class_1799 result = class_1262.method_5430(inventoryItems, index, count);
        if (!result.method_7960()) {
            syncInventoryToClients();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int index) {
        // Takes out the whole stack without sending a sync packet, unlike the other removal and
        // set methods.
        return class_1262.method_5428(this.inventoryItems, index);
    }

    @Override
    public void method_5447(int index, class_1799 stack) {
        // The list holds the same stack object that is clamped below, so trimming after the set
        // still caps the slot at the container's per-stack limit.
        this.inventoryItems.set(index, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
        syncInventoryToClients();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Any player may use the container while the entity is alive; no distance check is made.
        return this.method_5805();
    }

    /**
     * Left empty; the slots persist because method_5652 writes them whenever the entity is saved.
     */
    @Override
    public void method_5431() {
    }

    /**
     * Empties all 36 slots and syncs, whereas copyInventoryFrom and readInventoryFromNBT change
     * slots without sending a packet.
     */
    @Override
    public void method_5448() {
        inventoryItems.clear();
        syncInventoryToClients();
    }

    // Method to retrieve the inventory instance
    public class_1263 getContainer() {
        return this; // Return only this class instance for inventory access
    }

    @Override
    public boolean method_5974(double distanceToClosestPlayer) {
        // Refuses immediate despawn at any player distance, in addition to the persistence set in
        // the constructor.
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Sync inventory to client once, shortly after spawning, on the server side
        if (!method_37908().field_9236 && field_6012 == 20) {
            syncInventoryToClients();
        }

        // Item pickup logic - collect items on the ground
        if (!method_37908().field_9236 && field_6012 % 8 == 0) { // Check every 8 ticks (about 0.4 seconds)
            // Search for items in a wider area around the wheelbarrow
            List<class_1542> nearbyItems = method_37908().method_18467(
                    class_1542.class, 
                    method_5829().method_1009(1.0, 0.5, 1.0)
            );
            
            // nearbyItems covers the entity's bounds grown by 1 block on X and Z and 0.5 on Y in
            // each direction.
            for (class_1542 itemEntity : nearbyItems) {
                if (itemEntity.method_5805() && !itemEntity.method_6983().method_7960()) {
                    // The work is done on a copy, so the stack on the ground changes only once the
                    // outcome is known.
                    class_1799 remaining = itemEntity.method_6983().method_7972();
                    
                    // Try to fit the item in the wheelbarrow inventory
                    for (int i = 0; i < 36; ++i) {
                        class_1799 slot = inventoryItems.get(i);
                        // Slots are scanned in order, and an empty slot takes the whole remainder
                        // at once.
                        if (slot.method_7960()) {
                            inventoryItems.set(i, remaining.method_7972());
                            remaining = class_1799.field_8037;
                            break;
                        } else if (class_1799.method_31577(slot, remaining)) {
                            // A matching stack takes only what fits: 10 dirt against a slot
                            // holding 60 moves min(10, 64 - 60) = 4, leaving 6 for a later slot.
                            int transferable = Math.min(remaining.method_7947(), slot.method_7914() - slot.method_7947());
                            if (transferable > 0) {
                                slot.method_7933(transferable);
                                remaining.method_7934(transferable);
                                if (remaining.method_7960()) {
                                    break;
                                }
                            }
                        }
                    }
                    
                    // A fully absorbed drop is removed, and a partly absorbed one keeps only the
                    // leftover count; if nothing fitted, the count is unchanged, neither branch
                    // runs and no packet is sent.
                    if (remaining.method_7960()) {
                        // All items were moved to the container
                        itemEntity.method_31472();
                        // Sync inventory after picking up items
                        syncInventoryToClients();
                    } else if (remaining.method_7947() < itemEntity.method_6983().method_7947()) {
                        // Some items were moved
                        itemEntity.method_6983().method_7939(remaining.method_7947());
                        syncInventoryToClients();
                    }
                }
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        // Only damage whose attacker is a player is handled; any other source returns false
        // without calling super, so this path never applies damage.
        if (damageSource.method_5526() instanceof class_1657) {
            // The conversion runs only on the server, and the client just reports the hit as
            // handled.
            if (!method_37908().method_8608()) {
                class_2338 blockPos = method_24515();
                // Conversion is refused while the entity's block position is not air, which leaves
                // the entity in place.
                if (!method_37908().method_8320(blockPos).method_27852(class_2246.field_10124)) {
                    return false;
                }
                // Flag 3 updates neighbours and sends the change to clients, and the block's
                // horizontal facing is copied from the entity's facing.
                method_37908().method_8652(blockPos, SarosConstructionModModBlocks.WHEELBARROW.method_9564()
                        .method_11657(class_2741.field_12481, method_5735()), 3);
                // Transfer inventory items to the block entity
                class_2586 blockEntity = method_37908().method_8321(blockPos);
                if (blockEntity instanceof WheelbarrowBlockEntity wheelbarrowBlockEntity) {
                    // Get items from block entity
                    class_2371<class_1799> blockItems = wheelbarrowBlockEntity.getItems();
                    
                    // Transfer items from this entity to the block entity
                    for (int i = 0; i < 36 && i < blockItems.size(); i++) {
                        // Copies are stored so the block entity shares no stack objects with this
                        // entity, and the loop stops at the shorter of the two lists.
                        blockItems.set(i, inventoryItems.get(i).method_7972());
                    }
                    
                    // Force the block entity to save
                    wheelbarrowBlockEntity.method_5431();
                }
                // The entity is discarded rather than killed, so the death drop in method_16078
                // does not run and the items remain only in the block.
                method_5650(class_1297.class_5529.field_26998);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void method_16078() {
        super.method_16078();
        // On death, each non-empty stack without the vanishing curse drops into the world, and
        // cursed stacks are lost.
        for (class_1799 itemstack : this.inventoryItems) {
            if (!itemstack.method_7960() && !class_1890.method_8221(itemstack)) {
                this.method_5775(itemstack);
            }
        }
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // The slot list is written into the same compound as the entity's own data, so a restart
        // restores the slots.
        class_1262.method_5426(compound, this.inventoryItems);
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        class_1262.method_5429(compound, this.inventoryItems);
        
        // Sync inventory to clients after loading to ensure rendering works after restart
        if (!method_37908().field_9236) {
            syncInventoryToClients();
        }
    }
    
    /**
     * Copies items from another inventory
     * @param source Source inventory list to copy from
     */
    public void copyInventoryFrom(class_2371<class_1799> source) {
        // Copies up to the shorter list's length; any extra slots keep their stacks, and nothing
        // is synced.
        for (int i = 0; i < Math.min(source.size(), this.inventoryItems.size()); i++) {
            this.inventoryItems.set(i, source.get(i).method_7972());
        }
    }
    
    /**
     * Reads inventory from NBT
     * @param tag NBT data containing inventory
     */
    public void readInventoryFromNBT(class_2487 tag) {
        // Clearing first leaves every slot missing from the tag empty instead of keeping an older
        // stack.
        this.inventoryItems.clear();
        class_1262.method_5429(tag, this.inventoryItems);
    }
    
    /**
     * Gets the complete inventory NBT data
     * @return tag with inventory data
     */
    public class_2487 getInventoryNBT() {
        // Returns a new compound with the slot list in the same layout method_5652 writes.
        class_2487 tag = new class_2487();
        class_1262.method_5426(tag, this.inventoryItems);
        return tag;
    }

    // Sync inventory data to clients
    public void syncInventoryToClients() {
        // Only a server level sends; each packet carries the entity id followed by the full
        // inventory NBT, and a new buffer is built for every player in the level with no range
        // check.
        if (!method_37908().field_9236 && method_37908() instanceof class_3218 serverLevel) {
            class_2487 inventoryData = getInventoryNBT();
            for (class_3222 player : serverLevel.method_18456()) {
                class_2540 buf = PacketByteBufs.create();
                buf.writeInt(this.method_5628());
                buf.method_10794(inventoryData);
                ServerPlayNetworking.send(player, WheelbarrowInventorySyncPacket.ID, buf);
            }
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Sneaking takes priority over the movement toggle, so a sneaking click never starts or
        // stops following.
        if (player.method_5715()) {
            // Open the GUI if shift-right-clicked
            if (player instanceof class_3222 serverPlayer) {
                // The anonymous factory needs an explicit reference, because this inside it would
                // refer to the factory itself.
                WheelbarrowEntityEntity self = this;
                serverPlayer.method_17355(new class_3908() {
                    @Override
                    public class_2561 method_5476() {
                        return class_2561.method_43470("Wheelbarrow");
                    }

                    @Override
                    public class_1703 createMenu(int id, class_1661 playerInv, class_1657 playerEntity) {
                        return new WheelbarrowGUIMenu(id, playerInv, self);
                    }
                });
            }
            // Gives success with a hand swing on the client and a consumed result on the server.
            return class_1269.method_29236(method_37908().method_8608());
        }

        // Normal interaction for automatic movement
        if (!method_37908().method_8608()) {
            // Each click flips the state: stopping shuts down the current pool at once, and
            // starting builds a new one.
            if (isMoving) {
                scheduler.shutdownNow();
                isMoving = false;
            } else {
                isMoving = true;
                scheduler = Executors.newScheduledThreadPool(1);
                // Runs every 100 ms, about every 2 game ticks, following the player who clicked. The
                // move runs on the server thread, and once the entity is removed the executor stops.
                MinecraftServer server = method_37908().method_8503();
                scheduler.scheduleAtFixedRate(() -> {
                    if (method_31481()) {
                        scheduler.shutdownNow();
                    } else {
                        server.execute(() -> moveWheelbarrow(player));
                    }
                }, 0, 100, TimeUnit.MILLISECONDS);
            }
        }
        return class_1269.method_29236(method_37908().method_8608());
    }

    private void moveWheelbarrow(class_1657 player) {
        // The target lies 2 blocks ahead along the player's yaw: yaw 0 gives the offset (0, 2)
        // toward +Z, and yaw 90 gives about (-2, 0) toward -X.
        double distanceInFront = 2.0;
        double angleInRadians = Math.toRadians(player.method_36454());

        double offsetX = -Math.sin(angleInRadians) * distanceInFront;
        double offsetZ = Math.cos(angleInRadians) * distanceInFront;

        double newX = player.method_23317() + offsetX;
        double newZ = player.method_23321() + offsetZ;
        // The block checked sits at the target X and Z but at the entity's own current height.
        class_2338 newPos = new class_2338((int) Math.floor(newX), (int) Math.floor(this.method_23318()), (int) Math.floor(newZ));

        // Height is chosen in four steps: a solid, fluid-free block at the target lifts the entity
        // one block; otherwise a solid, fluid-free block under the target puts it on top of that
        // block; otherwise air under the entity's current spot drops it one block; otherwise the
        // height stays.
        if (!method_37908().method_8320(newPos).method_26215() && method_37908().method_8320(newPos).method_26227().method_15769()) {
            this.method_5814(newX, this.method_23318() + 1.0, newZ); // Step up one block
        } else {
            class_2338 blockUnderPos = newPos.method_10074();
            if (!method_37908().method_8320(blockUnderPos).method_26215() && method_37908().method_8320(blockUnderPos).method_26227().method_15769()) {
                this.method_5814(newX, blockUnderPos.method_10264() + 1.0, newZ); // Move to the new position
            } else {
                class_2338 blockBelowCurrentPos = this.method_24515().method_10074();
                if (method_37908().method_8320(blockBelowCurrentPos).method_26215()) {
                    this.method_5814(newX, this.method_23318() - 1.0, newZ); // Fall down
                } else {
                    this.method_5814(newX, this.method_23318(), newZ); // Keep current height
                }
            }
        }

        // The entity's yaw is set opposite the player's, and its body and head yaw follow so the
        // model matches that direction.
        this.method_36456(player.method_36454() + 180);
        this.field_6283 = this.method_36454();
        this.field_6241 = this.method_36454();
        // Velocity is zeroed so the entity stays at the set position between moves instead of
        // drifting.
        this.method_18799(class_243.field_1353);
        this.field_6007 = true;
    }

    /**
     * Starts from the standard mob attribute set and overrides five values: three to 0, one to 1.0
     * and one to 16.0.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23719, 0.0D)
                .method_26868(class_5134.field_23716, 1.0D)
                .method_26868(class_5134.field_23724, 0.0D)
                .method_26868(class_5134.field_23721, 0.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }
}
