/*
 * Lists team roles, each with a numeric id and a display name. getRole maps an id back to its
 * constant.
 */
package com.galrimex.autocode.bean;

public enum  Role {
    FOOTBALL_ROLE_COACH(1,"教练"),
    FOOTBALL_ROLE_LEADER(2, "领队"),
    FOOTBALL_ROLE_DOCTOR(3, "队医"),
    FOOTBALL_ROLE_OFFICER(4, "新闻官"),
    FOOTBALL_ROLE_PLAYER(9, "队员"),
    FOOTBALL_ROLE_COMMISSIONER(10, " 组委会委员");

    public final int roleId;
    public final String roleName;

    Role(int roleId ,String roleName) {
        this.roleId = roleId;
        this.roleName = roleName;
    }

    /**
     * Only ids 1, 2, 3, 4, 9 and 10 match. Any other id, such as 5, returns null, so callers must
     * check before reading roleId.
     */
    public static Role getRole(int id) {
        switch (id){
            case 1:
                return FOOTBALL_ROLE_COACH;
            case 2:
                return FOOTBALL_ROLE_LEADER;
            case 3:
                return FOOTBALL_ROLE_DOCTOR;
            case 4:
                return FOOTBALL_ROLE_OFFICER;
            case 9:
                return FOOTBALL_ROLE_PLAYER;
            case 10:
                return FOOTBALL_ROLE_COMMISSIONER;
            default:
                return null;
        }
    }
}
