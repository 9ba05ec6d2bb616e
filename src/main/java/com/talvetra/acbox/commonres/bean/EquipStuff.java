/*
 * Links an EquipProp to a further EquipStuff, so entries can form a chain. Its toString calls the
 * nested entry's toString in turn, so printing walks down the chain and stops where stuff is null.
 */
package com.talvetra.acbox.commonres.bean;

public class EquipStuff {

    private EquipProp prop;
    private EquipStuff stuff;

    public EquipProp getProp() {
        return prop;
    }

    public void setProp(EquipProp prop) {
        this.prop = prop;
    }

    public EquipStuff getStuff() {
        return stuff;
    }

    public void setStuff(EquipStuff stuff) {
        this.stuff = stuff;
    }

    @Override
    public String toString() {
        return "EquipStuff{" +
                "prop=" + prop +
                ", stuff=" + stuff +
                '}';
    }
}
