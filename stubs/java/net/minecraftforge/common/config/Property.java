package net.minecraftforge.common.config;

/**
 * Stand-in for one value of a Forge config file, with its comment.
 */
public class Property {
    String value;
    String comment;

    Property(String value) {
        this.value = value;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void set(int value) {
        this.value = Integer.toString(value);
    }

    public int getInt() {
        // A value that is not a number throws here, while Forge's getInt() returns the default
        // instead.
        return Integer.parseInt(value);
    }
}
