/*
 * Lets the user pick an item as an icon. It lists one stack for every item in Item.field_150901_e
 * and narrows the list to items whose name or registry name contains the search text. On a click
 * it hands the chosen registry name to the callback and returns to parentScreen. allItems is built
 * once per screen instance, while filteredItems is rebuilt on every init and on each key the
 * search field consumes; ItemList reads filteredItems for its row count and drawing.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiItemSelector extends GuiScreen {
    private final GuiScreen parentScreen;
    private final ItemSelectionCallback callback;
    private ItemList itemList;
    private net.minecraft.client.gui.GuiTextField searchField;
    private List<ItemStack> allItems;
    private List<ItemStack> filteredItems;

    /**
     * Receives the registry name string of the clicked item, such as "minecraft:map".
     */
    public interface ItemSelectionCallback {
        void onItemSelected(String registryName);
    }

    public GuiItemSelector(GuiScreen parentScreen, ItemSelectionCallback callback) {
        this.parentScreen = parentScreen;
        this.callback = callback;
    }

    @Override
    public void func_73866_w_() {
        this.itemList = new ItemList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 40, this.field_146295_m - 40, 24);
        this.searchField = new net.minecraft.client.gui.GuiTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, 15, 200, 20);
        this.searchField.func_146195_b(true);
        
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 30, 200, 20, I18n.func_135052_a("gui.cancel")));

        // The full item list is built only when it is null, so it survives repeated inits of the
        // same screen.
        if (this.allItems == null) {
            this.allItems = new ArrayList<>();
            for (ResourceLocation key : Item.field_150901_e.func_148742_b()) {
                Item item = Item.field_150901_e.func_82594_a(key);
                if (item != null) this.allItems.add(new ItemStack(item));
            }
        }
        
        // Runs after searchField is recreated, so filteredItems exists before the first draw.
        filterItems();
    }

    /**
     * The query and the display name are lower-cased with Locale.ROOT, but the registry name is
     * compared as it is. For example, "sword" matches "minecraft:iron_sword" through the registry
     * name.
     */
    private void filterItems() {
        String query = searchField.func_146179_b().toLowerCase(Locale.ROOT);
        this.filteredItems = new ArrayList<>();
        for (ItemStack stack : this.allItems) {
            if (stack.func_82833_r().toLowerCase(Locale.ROOT).contains(query) || 
                stack.func_77973_b().getRegistryName().toString().contains(query)) {
                this.filteredItems.add(stack);
            }
        }
    }

    @Override
    public void func_73876_c() {
        this.searchField.func_146178_a();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The list is filtered again only when the field used the key; any other key goes to the
        // screen's default handling.
        if (this.searchField.func_146201_a(typedChar, keyCode)) {
            filterItems();
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.searchField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The only button is cancel, which returns to parentScreen without calling the callback.
        if (button.field_146127_k == 0) this.field_146297_k.func_147108_a(parentScreen);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.itemList.func_148128_a(mouseX, mouseY, partialTicks);
        this.func_73732_a(this.field_146289_q, "Select Icon", this.field_146294_l / 2, 5, 16777215);
        this.searchField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        this.itemList.func_178039_p();
    }

    /**
     * Row list over filteredItems. No row is ever shown as selected, and a single click is enough
     * to choose an item.
     */
    class ItemList extends net.minecraft.client.gui.GuiSlot {
        public ItemList(net.minecraft.client.Minecraft mcIn, int width, int height, int top, int bottom, int slotHeight) {
            super(mcIn, width, height, top, bottom, slotHeight);
        }

        @Override
        protected int func_148127_b() { return filteredItems.size(); }

        @Override
        protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            ItemStack stack = filteredItems.get(slotIndex);
            // The callback runs before parentScreen is shown again, so whatever it changes is
            // already in place when the parent returns.
            callback.onItemSelected(stack.func_77973_b().getRegistryName().toString());
            field_148161_k.func_147108_a(parentScreen);
        }

        @Override
        protected boolean func_148131_a(int slotIndex) { return false; }

        @Override
        protected void func_148123_a() {}

        @Override
        protected void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn, float partialTicks) {
            ItemStack stack = filteredItems.get(slotIndex);
            net.minecraft.client.renderer.RenderHelper.func_74520_c();
            GuiItemSelector.this.field_146296_j.func_175042_a(stack, xPos + 2, yPos + 2);
            net.minecraft.client.renderer.RenderHelper.func_74518_a();
            // Each row shows the icon, the display name and, below it, the registry name.
            GuiItemSelector.this.func_73731_b(GuiItemSelector.this.field_146289_q, stack.func_82833_r(), xPos + 25, yPos + 2, 16777215);
            GuiItemSelector.this.func_73731_b(GuiItemSelector.this.field_146289_q, "§7" + stack.func_77973_b().getRegistryName(), xPos + 25, yPos + 12, 0xCCCCCC);
        }
    }
}
