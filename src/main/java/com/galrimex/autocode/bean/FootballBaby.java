/*
 * Participant record with name, logo, age, guardian contact, introduction and vote content; babyId
 * is an int while babyUserId is a String.
 */
package com.galrimex.autocode.bean;

import java.util.List;

public class FootballBaby {

    public int babyId;
    public String babyName;
    public String babyLogoFile;
    public String babyAge;
    public String guardianName;
    public String guardianMobile;
    public String babyIntroduce;
    public String babyUserId;

    public List<FootballVoteContent> content;//投票内容
}
