/*
 * Pairs each kind of paper with a numeric code and a display name, and looks a name up by its
 * code.
 */
package com.ellazo.ylt.model.entity;

/**
 * The kinds of identity papers a customer's number may belong to.
 */
public enum CertificateTypeEnum {
    ID_CARD(1, "身份证"), PASSPORT(2, "护照"), HK_MACAO_PASS(3, "港澳通行证"), TAIWAN_PASS(4, "台胞证"), OFFICER_CARD(5, "军官证");

    private final int type;
    private final String name;

    CertificateTypeEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans every constant in declaration order and returns the name of the first one whose code
     * matches; for example, 2 gives PASSPORT's name.
     */
    public static String getCertificateTypeEnumName(int type) {
        for (CertificateTypeEnum certificateType : values()) {
            if (certificateType.type == type) {
                return certificateType.name;
            }
        }
        // Codes outside 1 to 5, such as 0 or 6, fall through to null.
        return null;
    }
}
