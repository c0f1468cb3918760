// Stand-in for the union SDK that loads this channel: the game's role; the host fills the fields.
package com.dratalix.union.open.bean;

public class RoleInfo {
    public String serverId, serverName, roleName, roleId, roleLevel, vip, roleBalance;
    public long roleCreateTime;
    public int dataType;

    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleName() { return roleName; }
    public String getRoleId() { return roleId; }
    public String getRoleLevel() { return roleLevel; }
    public String getVip() { return vip; }
    public String getRoleBalance() { return roleBalance; }
    public long getRoleCreateTime() { return roleCreateTime; }
    public int getDataType() { return dataType; }
}
