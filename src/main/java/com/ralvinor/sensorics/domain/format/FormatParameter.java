package com.ralvinor.sensorics.domain.format;

/**
 * One named value in a format's data: {@code length} bytes (1 to 8) at {@code offset}, an integer
 * (little-endian unless {@code bigEndian}, unsigned unless {@code signed}) times {@code scale}, in
 * {@code unit}.
 */
public class FormatParameter {
    private String name;
    private String unit = "";
    private int offset;
    private int length = 1;
    private boolean signed;
    private boolean bigEndian;
    private double scale = 1;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean isBigEndian() {
        return bigEndian;
    }

    public double getScale() {
        return scale;
    }
}
