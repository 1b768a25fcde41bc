/* Stand-in for the Bukkit API: a config of top-level keys, read and written with SnakeYAML, and its defaults. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(File file, URL defaultsUrl) throws IOException {
		read(file.exists() ? file.toURI().toURL() : null, values);
		read(defaultsUrl, defaults);
	}

	private static void read(URL url, Map<String, Object> into) throws IOException {
		if (url != null) {
			try (InputStream in = url.openStream()) {
				Map<String, Object> map = new Yaml().load(in);
				if (map != null) {
					into.putAll(map);
				}
			}
		}
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Paths are whole top-level keys here, whereas Bukkit reads a dotted path through nested
	 * sections.
	 */
	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * String items such as 'true' are dropped in this stub, unlike Bukkit, which turns them into
	 * booleans.
	 */
	public List<Boolean> getBooleanList(String path) {
		List<Boolean> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				if (item instanceof Boolean) {
					list.add((Boolean) item);
				}
			}
		}
		return list;
	}

	/** Writes the values, and with copyDefaults the defaults of the keys they lack. */
	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>(values);
		if (options.copyDefaults()) {
			defaults.forEach(out::putIfAbsent);
		}
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml(style).dump(out).getBytes(StandardCharsets.UTF_8));
	}
}
