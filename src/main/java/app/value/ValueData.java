/*
 * Holds a string value and an int code, and stamps an expiry one day ahead (86,400,000 ms after
 * construction); toString prints that expiry under the label "expired".
 */
package app.value;

public class ValueData {
    public String value = null;
    public int code;
    public long expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;

        // 有效期为一天
        this.expiresAt = System.currentTimeMillis() + (1000 * 60 * 60 * 24);
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
