// Stand-in for the QuickSDK channel SDK: an order to pay.
package com.quicksdk.entity;

public class OrderInfo {
    // Only what the stand-in's pay screen reads is kept.
    private String cpOrderID, goodsName, extrasParams;
    private int count;
    private double amount;

    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    /**
     * The goods description, goods id and callback URL are dropped here, unlike the SDK's entity.
     */
    public void setGoodsDesc(String goodsDesc) { }
    public void setGoodsID(String goodsID) { }
    public void setCallbackUrl(String callbackUrl) { }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
    public void setCount(int count) { this.count = count; }
    public void setAmount(double amount) { this.amount = amount; }

    public String getCpOrderID() { return cpOrderID; }
    public String getGoodsName() { return goodsName; }
    public String getExtrasParams() { return extrasParams; }
    public int getCount() { return count; }
    public double getAmount() { return amount; }
}
