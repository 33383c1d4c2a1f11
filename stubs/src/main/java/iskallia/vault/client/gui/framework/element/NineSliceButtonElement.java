// Stand-in for Vault Hunters' NineSliceButtonElement.
package iskallia.vault.client.gui.framework.element;

import iskallia.vault.client.gui.framework.spatial.spi.ISpatial;
import iskallia.vault.client.gui.framework.text.LabelTextStyle;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class NineSliceButtonElement<E extends NineSliceButtonElement<E>> extends ButtonElement<E> {
    private Supplier<Component> label = () -> null;
    private Supplier<Boolean> held = () -> false;

    public NineSliceButtonElement(ISpatial spatial, ButtonTextures textures, Runnable onClick) { super(spatial, textures, onClick); }
    @SuppressWarnings("unchecked") public E label(Supplier<Component> label, LabelTextStyle style) { this.label = label; return (E) this; }
    public E label(Supplier<Component> label) { return label(label, LabelTextStyle.center()); }
    @SuppressWarnings("unchecked") public E setRenderButtonHeld(Supplier<Boolean> held) { this.held = held; return (E) this; }
    @Override protected String describe() { return "\"" + label.get().getString() + "\"" + (held.get() ? " held" : ""); }
}
