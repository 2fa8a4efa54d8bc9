/*
 * Shows a selector for the enabled game-mode entries from the mod config, and runs the chosen
 * entry's commands when F3 is let go. The constructor fixes the list, the setup hook records F3
 * and the texture size, and each frame draws one page of up to four slots. Hovering a slot or
 * pressing F4 changes selectedIndex, which both drawing and applying read. Input polling spots the
 * F3 release, runs each command of the selected entry, then closes the screen.
 */
package oqrg.example.f34;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IResource;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;

import oqrg.example.f34.config.ModConfigManager;

import org.lwjgl.input.Keyboard;

public class GuiGameModeSwitcher extends GuiScreen {

    /**
     * One sheet holds three regions: the window at (0,0) sized 125x75, the slot at (0,75) and the
     * highlight at (26,75), both 26x26; all are drawn stretched.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("f34", "textures/gui/gamemode_selector.png");
    /**
     * Holds only entries enabled when the screen was built, so selectedIndex and page index this
     * filtered list, not the config's own list.
     */
    private final List<ModConfigManager.GameModeEntry> gameModes;
    private int selectedIndex = 0;
    /**
     * The setup hook replaces this with F3's current state; any poll that finds F3 up while this
     * is true applies the selection and closes the screen.
     */
    private boolean f3WasDown = true;
    /**
     * Used as the sheet size by every stretched draw; stays 256 if reading the image fails, so UVs
     * then assume a 256x256 sheet.
     */
    private int textureW = 256;
    private int textureH = 256;

    /**
     * Zero-based page number; only nextItem changes it, so hovering never turns the page.
     */
    private int page = 0;
    private static final int ITEMS_PER_PAGE = 4;

    public GuiGameModeSwitcher() {
        this.gameModes = new ArrayList<>();
        for (ModConfigManager.GameModeEntry entry : ModConfigManager.getGameModes()) {
            if (entry.enabled) {
                this.gameModes.add(entry);
            }
        }
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // If F3 is already up when the screen opens, nothing applies until F3 is pressed and let
        // go again.
        this.f3WasDown = Keyboard.isKeyDown(Keyboard.KEY_F3);

        // Load texture dimensions
        try {
            IResource resource = this.field_146297_k.func_110442_L().func_110536_a(TEXTURE);
            // The image is decoded only to learn its width and height for the UV maths.
            BufferedImage img = TextureUtil.func_177053_a(resource.func_110527_b());
            this.textureW = img.getWidth();
            this.textureH = img.getHeight();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // With no enabled entries nothing is drawn, not even the window.
        if (gameModes.isEmpty())
            return;

        // Calculate Layout
        int centerX = this.field_146294_l / 2;
        int centerY = this.field_146295_m / 2 - 25; // Shift up for footer

        int slotSize = 32;
        int gap = 5;

        // Determine items on current page
        int startIdx = page * ITEMS_PER_PAGE;
        // Example with six modes on page 1: startIdx 4, endIdx 6, visibleCount 2, totalWidth
        // 2*32+5 = 69, so the two slots stay centred.
        int endIdx = Math.min(startIdx + ITEMS_PER_PAGE, gameModes.size());
        int visibleCount = endIdx - startIdx;

        int totalWidth = (visibleCount * slotSize) + ((visibleCount - 1) * gap);
        int startX = centerX - totalWidth / 2;

        // Fixed layout width for consistent background (based on max items per page)
        int maxInnerWidth = (ITEMS_PER_PAGE * slotSize) + ((ITEMS_PER_PAGE - 1) * gap);
        // Four slots give 4*32+3*5 = 143 inner width, so the window is always 153x85 whatever the
        // page holds.
        int windowWidth = maxInnerWidth + 10;
        int windowHeight = 85;

        // Render Window Background
        int windowX = centerX - windowWidth / 2;
        int windowY = centerY - windowHeight / 2;

        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Stretches the 125x75 window region to 153x85.
        Gui.func_152125_a(windowX, windowY, 0, 0, 125, 75, windowWidth, windowHeight, textureW, textureH);

        // Render Title
        String titleText = gameModes.get(selectedIndex).name;
        // Only these four names, in any letter case, are swapped for translated names; other names
        // are shown as written.
        if (titleText.equalsIgnoreCase("Creative"))
            titleText = I18n.func_135052_a("gameMode.creative");
        else if (titleText.equalsIgnoreCase("Survival"))
            titleText = I18n.func_135052_a("gameMode.survival");
        else if (titleText.equalsIgnoreCase("Adventure"))
            titleText = I18n.func_135052_a("gameMode.adventure");
        else if (titleText.equalsIgnoreCase("Spectator"))
            titleText = I18n.func_135052_a("gameMode.spectator");

        // Turns & into the section sign so config names can carry formatting codes.
        titleText = titleText.replace("&", "§");

        func_73732_a(this.field_146289_q, titleText, centerX, windowY + 8, -1);

        // Render Items and Handle Mouse
        int slotsY = windowY + 28;

        for (int i = 0; i < visibleCount; i++) {
            int globalIndex = startIdx + i;
            int x = startX + i * (slotSize + gap);
            int y = slotsY;

            // Mouse Interaction
            if (mouseX >= x && mouseX < x + slotSize && mouseY >= y && mouseY < y + slotSize) {
                selectedIndex = globalIndex;
            }

            boolean isSelected = (globalIndex == selectedIndex);

            // Always render slot background
            this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // The 26x26 slot region is scaled up to 32x32; the highlight is drawn over it.
            Gui.func_152125_a(x, y, 0, 75, 26, 26, slotSize, slotSize, textureW, textureH);

            if (isSelected) {
                Gui.func_152125_a(x, y, 26, 75, 26, 26, slotSize, slotSize, textureW, textureH);
            }

            // Render Icon
            ItemStack icon = gameModes.get(globalIndex).getIconStack();
            RenderHelper.func_74520_c();
            // Offsetting by 8 centres a 16-pixel item in the 32-pixel slot.
            this.field_146296_j.func_180450_b(icon, x + 8, y + 8);
            RenderHelper.func_74518_a();
        }

        // Instruction / Help Text
        String customHelp = ModConfigManager.getHelpText();
        String translatedHelp = customHelp;
        // Only help text starting with "f34." is treated as a translation key; anything else is
        // shown as given.
        if (customHelp.startsWith("f34.")) {
            translatedHelp = I18n.func_135052_a(customHelp);
        }

        String helpText = "§b[ F4 ] §f" + translatedHelp;
        if (gameModes.size() > ITEMS_PER_PAGE) {
            // Page count is rounded up: six modes give (6-1)/4+1 = 2, shown as "(1/2)" on the
            // first page.
            helpText += " (" + (page + 1) + "/" + ((gameModes.size() - 1) / ITEMS_PER_PAGE + 1) + ")";
        }
        func_73732_a(this.field_146289_q, helpText, centerX, windowY + 72, -1);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // Every other key is ignored, and the parent handler is not called.
        if (keyCode == Keyboard.KEY_F4) {
            // Cycle Next Wrap Around
            nextItem();
        } else if (keyCode == Keyboard.KEY_ESCAPE) {
            // Cancel
            this.field_146297_k.func_147108_a(null);
        }
    }

    /**
     * Example with six entries on page 0: selection 3 becomes 4, which reaches endIdx 4, so page
     * becomes 1; from 5 it becomes 6 and wraps to selection 0, page 0.
     */
    private void nextItem() {
        if (gameModes.isEmpty())
            return;

        selectedIndex++;

        if (selectedIndex >= gameModes.size()) {
            selectedIndex = 0;
            page = 0;
        } else {
            // Check if we need to move to next page
            int startIdx = page * ITEMS_PER_PAGE;
            int endIdx = startIdx + ITEMS_PER_PAGE;

            if (selectedIndex >= endIdx) {
                page++;
            }
        }
    }

    @Override
    public void func_146269_k() throws IOException {
        // The parent call handles queued input first, which is how F4 presses reach the key
        // handler before F3 is checked.
        super.func_146269_k();

        // Skip polling when the keyboard has not been created
        if (!Keyboard.isCreated())
            return;

        // Polling F3 for release
        if (Keyboard.isKeyDown(Keyboard.KEY_F3)) {
            this.f3WasDown = true;
        } else if (this.f3WasDown) {
            // F3 was released
            applyGameMode();
            // Closing here ends the screen, so the apply runs once per release.
            this.field_146297_k.func_147108_a(null);
            this.f3WasDown = false;
        }
    }

    private void applyGameMode() {
        // Guards against an index outside the list, such as on an empty list.
        if (selectedIndex >= 0 && selectedIndex < gameModes.size()) {
            ModConfigManager.GameModeEntry selected = gameModes.get(selectedIndex);
            if (selected.commands != null) {
                for (String cmd : selected.commands) {
                    if (cmd != null && !cmd.isEmpty()) {
                        // Try to intercept client-side commands first
                        if (ClientCommandHandler.instance.func_71556_a(this.field_146297_k.field_71439_g,
                                cmd) == 0) {
                            // Fallback: Check length limit and handle accordingly
                            if (cmd.length() > 256) {
                                // In singleplayer, run the command directly on the integrated server
                                if (this.field_146297_k.func_71356_B()) {
                                    IntegratedServer server = this.field_146297_k
                                            .func_71401_C();
                                    if (server != null) {
                                        // Finds the server-side player whose UUID matches the
                                        // client player, so the command runs as that player.
                                        EntityPlayerMP playerMP = server
                                                .func_184103_al()
                                                .func_177451_a(this.field_146297_k.field_71439_g.func_110124_au());
                                        if (playerMP != null) {
                                            // The server's command manager is given the command
                                            // without its leading slash.
                                            String command = cmd.startsWith("/") ? cmd.substring(1) : cmd;
                                            server.func_71187_D().func_71556_a(playerMP, command);
                                        }
                                    }
                                } else {
                                    // Multiplayer: send it as a chat message anyway
                                    this.field_146297_k.field_71439_g.func_71165_d(cmd);
                                }
                            } else {
                                // Sent as a chat message; text starting with a slash is handled as
                                // a server command.
                                this.field_146297_k.field_71439_g.func_71165_d(cmd);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean func_73868_f() {
        // Returning true pauses the game while the selector is open.
        return true;
    }
}
