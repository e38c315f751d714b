// Stand-in for the Minecraft server: a plug-in's config.yml over its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = load(defaults);
		this.values = load(file.exists() ? new FileInputStream(file) : null);
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		Map<String, Object> map = null;
		if (in != null) {
			try (InputStream yaml = in) {
				map = new Yaml().load(yaml);
			}
		}
		return map == null ? new LinkedHashMap<String, Object>() : map;
	}

	public String getString(String path) {
		// Only top-level keys resolve; Bukkit also follows dotted paths into nested sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public void save(File file) throws IOException {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		if (copyDefaults) {
			map.putAll(defaults);
		}
		map.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(map, out);
		}
	}
}
