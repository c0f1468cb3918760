// Stand-in for the union SDK that loads this channel: an order; the host fills the fields.
package com.dratalix.union.open.bean;

public class PayInfo {
    public String orderID, productName, productDesc, productId;
    public int buyNum;
    /** In fen: 199 is 1.99. */
    public int price;

    public String getOrderID() { return orderID; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public String getProductId() { return productId; }
    public int getBuyNum() { return buyNum; }
    public int getPrice() { return price; }
}
