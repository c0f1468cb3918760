// Stand-in for the QuickSDK channel SDK: the game's role as the channel gets it.
package com.quicksdk.entity;

public class GameRoleInfo {
    // Only what the stand-in logs is kept.
    private String gameRoleName, gameRoleID, gameUserLevel;

    /**
     * These empty setters drop their argument, unlike the SDK's entity, which keeps every field
     * for the channel.
     */
    public void setServerID(String serverID) { }
    public void setServerName(String serverName) { }
    public void setGameRoleName(String gameRoleName) { this.gameRoleName = gameRoleName; }
    public void setGameRoleID(String gameRoleID) { this.gameRoleID = gameRoleID; }
    public void setGameUserLevel(String gameUserLevel) { this.gameUserLevel = gameUserLevel; }
    public void setVipLevel(String vipLevel) { }
    public void setGameBalance(String gameBalance) { }
    public void setPartyName(String partyName) { }
    public void setGameRolePower(String gameRolePower) { }
    public void setPartyId(String partyId) { }
    public void setPartyRoleName(String partyRoleName) { }
    public void setFriendlist(String friendlist) { }
    public void setRoleCreateTime(String roleCreateTime) { }

    public String getGameRoleName() { return gameRoleName; }
    public String getGameRoleID() { return gameRoleID; }
    public String getGameUserLevel() { return gameUserLevel; }
}
