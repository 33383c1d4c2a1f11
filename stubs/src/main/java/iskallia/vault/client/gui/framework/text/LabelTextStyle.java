// Stand-in for Vault Hunters' LabelTextStyle; the text renderer ignores it.
package iskallia.vault.client.gui.framework.text;

public class LabelTextStyle {
    public static LabelTextStyle center() { return new LabelTextStyle(); }
    public LabelTextStyle shadowFromTextColor() { return this; }
}
