package com.lorrelia.immos.view.model.Region;

import java.io.Serializable;

/**
 * City record of a Province. Serializable like Province, and compared field by field, so two
 * provinces with equal city lists are equal.
 */
public class City implements Serializable {
    public int id;
    public String code;
    public String name;
    public int level;

    public City() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        City city = (City) obj;
        if (id != city.id) return false;
        if (level != city.level) return false;
        if (code != null ? !code.equals(city.code) : city.code != null) return false;
        return name != null ? name.equals(city.name) : city.name == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + level;
        return result;
    }
}
