/*
 * Serializable model node mapped by the airship annotations to the CarModelsMsg table, with modId
 * marked as the id column. Each node carries upperModId and may hold nodes of its own type in
 * subModels, so instances can form a tree of any depth.
 */
package com.galrimex.autocode.bean;

import java.io.Serializable;
import java.util.List;

import xyz.belvador.airship.bean.ImagePath;
import xyz.belvador.airship.db.annotation.Column;
import xyz.belvador.airship.db.annotation.Table;

@Table(name = "CarModelsMsg")
public class CarModelsMsg implements Serializable {
    @Column(name = "modId", isId = true)
    public Long modId;
    @Column(name = "name")
    public String name;
    @Column(name = "code")
    public String code;

    @Column(name = "modType")
    public Integer modType;

    @Column(name = "imagePath")
    public ImagePath imagePath;
    @Column(name = "upperModId")
    public Long upperModId;

    @Column(name = "subModels")
    public List<CarModelsMsg> subModels;
    @Column(name = "sortLetters")
    public String sortLetters;

    /**
     * subModels prints through the list's toString, which calls each child's toString in turn, so
     * output grows with the whole subtree and is wrapped in quotes.
     */
    @Override
    public String toString() {
        return "CarModelsMsg{" +
                "modId=" + modId +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", modType=" + modType +
                ", imagePath=" + imagePath +
                ", upperModId=" + upperModId +
                ", subModels='" + subModels + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }
}
