/*
 * Pairs one EquipProp with a list of EquipStuff entries, presumably the parts that make it up. It
 * only stores and returns them, and its toString prints both through their own toString methods.
 */
package com.talvetra.acbox.commonres.bean;

import java.util.List;

public class EquipRankBean {

    private EquipProp prop;
    private List<EquipStuff> stuff;

    public EquipProp getProp() {
        return prop;
    }

    public void setProp(EquipProp prop) {
        this.prop = prop;
    }

    public List<EquipStuff> getStuff() {
        return stuff;
    }

    public void setStuff(List<EquipStuff> stuff) {
        this.stuff = stuff;
    }

    @Override
    public String toString() {
        return "EquipRankBean{" +
                "prop=" + prop +
                ", stuff=" + stuff +
                '}';
    }
}
