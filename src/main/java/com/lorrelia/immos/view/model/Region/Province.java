/*
 * Serializable value bean for a province: an id, code, name, level and its list of City entries,
 * exposed both as public fields and through getters and setters. Equality and hashing cover all
 * five fields, so two provinces match only when their city lists are equal too.
 */
package com.lorrelia.immos.view.model.Region;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {
    public int id;
    public String code;
    public String name;
    public int level;
    public List<City> cities;

    public Province() {

    }

    public Province(int id, String code, String name, int level, List<City> cities) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.level = level;
        this.cities = cities;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain Province, and a null
     * code, name or cities matches only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Province province = (Province) obj;
        if (id != province.id) return false;
        if (level != province.level) return false;
        if (code != null ? !code.equals(province.code) : province.code != null) return false;
        if (name != null ? !name.equals(province.name) : province.name != null) return false;
        return cities != null ? cities.equals(province.cities) : province.cities == null;
    }

    /**
     * Standard 31-multiplier hash with 0 for null fields: id 5 with everything else null or zero
     * gives 5*31^4 = 4617605. Every field is public and mutable, so changing one while the object
     * is a hash key leaves it unfindable.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + (cities != null ? cities.hashCode() : 0);
        return result;
    }
}
