/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: an ad error.
 */
package d.c.d.c;

public class m_2 {
    private final String code;
    private final String message;

    public m_2(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "code:" + code + ", message:" + message;
    }
}
