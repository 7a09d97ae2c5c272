/*
 * Draws a stand block entity in two independent parts, each wrapped in its own pose-stack push and
 * pop so the card's transforms never reach the label. If the stand holds a card, the pose is moved
 * from the block corner to the board surface by centring, turning by the block's facing, moving to
 * the board, leaning, rising and scaling, and then the item is drawn. Separately, while the static
 * toggle is on and the client's crosshair rests on this block within 8 blocks, it builds text
 * lines and draws them as a camera-facing billboard. The constructor fetches the item renderer,
 * entity render dispatcher and font once, for reuse every frame.
 */
package com.velvoria.cobblemontcg.client;

import com.velvoria.cobblemontcg.block.custom.CardDisplayStandBlock;
import com.velvoria.cobblemontcg.block.entity.CardDisplayStandBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_898;
import net.minecraft.class_918;

import org.joml.Matrix4f;

/** Draws the stand's card leaning on its board, and a name, price and seller label over the
 *  stand while the player looks at it from close by. */
public class CardDisplayStandRenderer implements class_827<CardDisplayStandBlockEntity> {
    /**
     * Translation key prefix; the suffixes used here are empty, price, not_for_sale and seller.
     */
    private static final String KEY = "screen.cobblemontcg.card_display_stand.";
    // Bottom of the board, forward of the plinth's centre.
    private static final float BOARD_Y = 0.25f;
    /**
     * Applied after centring, so the board sits 0.625 - 0.5 = 0.125 forward of the centre in the
     * turned frame.
     */
    private static final float BOARD_Z = 0.625f;
    // Lean the card toward the viewer.
    private static final float BOARD_LEAN = 22.5f;
    private static final float CARD_SCALE = 0.68f;
    private static final float CARD_RISE = 0.4025f;
    private static final float CARD_OFFSET = 0.075f;
    private static final float LABEL_SCALE = 0.02f;
    /**
     * Compared with a squared distance, so 64 means 8 blocks and no square root is needed.
     */
    private static final double LABEL_DISTANCE_SQR = 64.0;

    private final class_918 itemRenderer;
    private final class_898 entityRenderer;
    private final class_327 font;

    public CardDisplayStandRenderer(class_5614.class_5615 context) {
        this.itemRenderer = context.method_43335();
        this.entityRenderer = context.method_43334();
        this.font = context.method_32143();
    }

    @Override
    public void method_3569(CardDisplayStandBlockEntity stand, float partialTick, class_4587 poseStack,
                       class_4597 buffer, int packedLight, int packedOverlay) {
        class_1799 card = stand.card();
        // An empty stand skips only the card; the label below can still show its empty line.
        if (!card.method_7960()) {
            class_2350 facing = stand.method_11010().method_11654(CardDisplayStandBlock.field_11177);
            poseStack.method_22903();
            // The turn must pivot on the block centre, so the pose is moved there before rotating.
            poseStack.method_46416(0.5f, 0f, 0.5f);
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(-(facing.method_10144() + 180f)));
            poseStack.method_46416(0f, BOARD_Y, BOARD_Z - 0.5f);
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(BOARD_LEAN));
            // Raise the card up the board and set it just in front of it.
            poseStack.method_46416(0f, CARD_RISE, -CARD_OFFSET);
            poseStack.method_22905(CARD_SCALE, CARD_SCALE, CARD_SCALE);
            // The block position's long value, cast to int, serves as the render seed, so each
            // stand keeps the same seed from frame to frame.
            itemRenderer.method_23178(card, class_811.field_4319, packedLight, packedOverlay, poseStack, buffer, stand.method_10997(), (int) stand.method_11016().method_10063());
            // Pairs with the push above, so the label is drawn from the block's own pose.
            poseStack.method_22909();
        }
        if (showLabel && isLookedAt(stand)) {
            renderLabel(stand, poseStack, buffer);
        }
    }

    /** Whether the label over a looked-at stand is drawn. */
    public static boolean showLabel = true;

    private static boolean isLookedAt(CardDisplayStandBlockEntity stand) {
        class_310 minecraft = class_310.method_1551();
        // Only a block hit at exactly this stand's position counts, and the player is checked for
        // null before the distance test uses it.
        return minecraft.field_1765 instanceof class_3965 hit
                && hit.method_17783() == class_239.class_240.field_1332
                && hit.method_17777().equals(stand.method_11016())
                && minecraft.field_1724 != null
                && minecraft.field_1724.method_5707(stand.method_11016().method_46558()) < LABEL_DISTANCE_SQR;
    }

    private void renderLabel(CardDisplayStandBlockEntity stand, class_4587 poseStack, class_4597 buffer) {
        List<class_2561> lines = new ArrayList<>();
        if (stand.card().method_7960()) {
            lines.add(class_2561.method_43471(KEY + "empty").method_27692(class_124.field_1080));
        } else {
            lines.add(stand.card().method_7964().method_27661().method_27692(class_124.field_1068));
            lines.add(stand.isForSale()
                    ? class_2561.method_43469(KEY + "price", stand.priceAmount(), stand.priceItem().method_7964()).method_27692(class_124.field_1065)
                    : class_2561.method_43471(KEY + "not_for_sale").method_27692(class_124.field_1080));
        }
        if (stand.hasOwner()) {
            lines.add(class_2561.method_43469(KEY + "seller", stand.ownerName()).method_27692(class_124.field_1063));
        }
        poseStack.method_22903();
        // Text lines run downward 10 units × 0.02 = 0.2 blocks each, so lifting the top by 0.2 per
        // line keeps the last line at 1.45: with three lines the top is 1.85 and the third line
        // starts at 1.85 - 0.4.
        poseStack.method_46416(0.5f, 1.25f + lines.size() * 0.2f, 0.5f);
        // Turns the label with the camera so it always faces the viewer.
        poseStack.method_22907(entityRenderer.method_24197());
        // Y is negated because font coordinates grow downward.
        poseStack.method_22905(LABEL_SCALE, -LABEL_SCALE, LABEL_SCALE);
        Matrix4f pose = poseStack.method_23760().method_23761();
        // An opacity in 0 to 1 becomes the alpha byte of an ARGB colour; for example 0.25 gives
        // 63, shifted to 0x3F000000.
        int background = (int) (class_310.method_1551().field_1690.method_19343(0.25f) * 255f) << 24;
        for (int i = 0; i < lines.size(); i++) {
            class_2561 line = lines.get(i);
            // Full-bright light so the label reads the same day and night.
            font.method_30882(line, -font.method_27525(line) / 2f, i * 10f, -1, false, pose, buffer, class_327.class_6415.field_33993, background, class_765.field_32767);
        }
        poseStack.method_22909();
    }
}
