/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: it serves no real ad.
 * An ad's info; b() is its placement id.
 */
package d.c.d.c;

public class a {
    private final String placementId;

    public a(String placementId) {
        this.placementId = placementId;
    }

    public String b() {
        return placementId;
    }
}
